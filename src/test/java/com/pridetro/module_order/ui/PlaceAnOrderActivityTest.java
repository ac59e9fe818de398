/*
 * Drives the buyer's checkout through Robolectric screens against the stub backend, logged in as
 * user 1. The cart fragment selects a shop, and its buy button starts the checkout activity, which
 * is rebuilt from the recorded Intent. The coupon picker is built from the Intent started for a
 * result, and its result is handed back with receiveResult. Every tap is followed by idling the
 * main looper, and waitFor polls a condition while moving the looper clock on, because the screens
 * load their data asynchronously. Assertions read the views and then the server's tables to check
 * what was stored, and setUp makes the pay page route resolvable before any test runs.
 */
package com.pridetro.module_order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pinet.cloth.android.R;
import com.pridetro.module_goods.bean.SubmitOrderBean;
import com.pridetro.module_goods.http.params.SubmitOrderParams;
import com.pridetro.module_goods.viewmodel.OrderViewModel;
import com.pridetro.module_user.ui.CouponSelectListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * Checkout from user 1's cart: 锦绣纺织's 精梳棉毛布 ×5 (20.00) and 弹力罗纹布 ×120 (9.80 from
 * 100 up) make 1276.00; coupon 1 takes 10.00 off from 100.00 up; the default address is 张三's.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceAnOrderActivityTest {
    /**
     * Stub backend returned by the login; its tables are read after each flow to check what the
     * app stored.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Logs user 1 in; the cart, coupon and address described above are that user's seeded
        // data.
        server = Backend.login(1);
        // Runs before every test so that a submit can resolve the pay page route instead of
        // failing with no route found.
        payPageRoute();
    }

    /**
     * The totals traced: 5 × 20.00 = 100.00 plus 120 × 9.80 = 1176.00 (the tier from 100 up) gives
     * 1276.00. The coupon applies because 1276.00 ≥ 100.00, so 1276.00 − 10.00 = 1266.00.
     */
    @Test
    public void cartCheckoutWithACouponOpensThePayPage() {
        Fragment cart = Screens.fragment("/goods/shopcar_fragment");
        View root = cart.requireView();
        // The cart list fills only after its request returns, so the row is waited for before it
        // is tapped; shopRow sees only rows that are laid out.
        waitFor(() -> shopRow(root.findViewById(R.id.mRecyclerViewShopCar), "锦绣纺织") != null);
        // Ticking the shop's checkbox selects both of its goods at once.
        click(shopRow(root.findViewById(R.id.mRecyclerViewShopCar), "锦绣纺织").findViewById(R.id.ivCheckBoxShop));
        // Two kinds and 5 + 120 = 125 pieces confirm that the whole shop is selected before
        // buying.
        waitFor(() -> text(root.findViewById(R.id.tvNumber)).equals("共2种125件"));
        click(root.findViewById(R.id.btnBuy));
        // The app only records the Intent; building the activity from it with setup runs create,
        // start and resume, so the checkout screen exists.
        PlaceAnOrderActivity checkout = Robolectric.buildActivity(PlaceAnOrderActivity.class, nextStarted(PlaceAnOrderActivity.class)).setup().get();

        // The default address arrives asynchronously; the receiver name shows once it has loaded.
        waitFor(() -> text(checkout.findViewById(R.id.tvUserName)).equals("张三"));
        assertEquals("浙江省绍兴市柯桥区纺都路88号", text(checkout.findViewById(R.id.tvAddress)));
        View shop = shopRow(checkout.findViewById(R.id.mRecyclerView), "锦绣纺织");
        assertEquals("1276.00", text(shop.findViewById(R.id.tvTotalPrice)));
        // While no coupon is chosen, the shop row shows tvDoNotUse.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.tvDoNotUse).getVisibility());
        assertEquals("￥1276.00", text(checkout.findViewById(R.id.tvActualPrice)));

        click(shop.findViewById(R.id.clSelectCoupon));
        // The coupon screen is started for a result, so its Intent is read from the for-result
        // queue, not the plain started-activity queue.
        ShadowActivity.IntentForResult pick = shadowOf(checkout).getNextStartedActivityForResult();
        assertEquals(CouponSelectListActivity.class.getName(), pick.intent.getComponent().getClassName());
        CouponSelectListActivity coupons = Robolectric.buildActivity(CouponSelectListActivity.class, pick.intent).setup().get();
        RecyclerView couponList = coupons.findViewById(R.id.mRecyclerViewCouponSelect);
        // Waits until the single row carries the limit-price view, so the text check below reads a
        // bound coupon row.
        waitFor(() -> couponList.getChildCount() == 1 && couponList.getChildAt(0).findViewById(R.id.tvLimitPrice) != null);
        assertEquals("满100.00减10.00", text(couponList.getChildAt(0).findViewById(R.id.tvLimitPrice)));
        JsonObject coupon = server.table("coupons").get(1L);
        // The validity text is rebuilt from the stored coupon's createTime and endTime with the
        // same formatter and pattern, so the check does not depend on the seeded dates.
        assertEquals("有效期：" + TimeUtils.millis2String(coupon.get("createTime").getAsLong(), "yyyy/MM/dd") + "-"
                + TimeUtils.millis2String(coupon.get("endTime").getAsLong(), "yyyy/MM/dd"), text(couponList.getChildAt(0).findViewById(R.id.tvTime)));
        // Selecting the row and then confirming finishes the picker with RESULT_OK and a result
        // Intent.
        click(couponList.getChildAt(0));
        click(coupons.findViewById(R.id.tvConfirmCouponSelect));
        assertTrue(coupons.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        // Robolectric does not route the result back on its own, so the picker's result Intent is
        // delivered to the checkout by hand.
        shadowOf(checkout).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());

        // 1276.00 − 10.00 = 1266.00 once the coupon is applied.
        waitFor(() -> text(checkout.findViewById(R.id.tvActualPrice)).equals("￥1266.00"));
        assertEquals("-￥10.00", text(checkout.findViewById(R.id.tvCouponDeduction)));
        assertEquals("-￥10.00", text(shopRow(checkout.findViewById(R.id.mRecyclerView), "锦绣纺织").findViewById(R.id.tvCouponPrice)));

        // Empties the started-activity queue, so the next Intent read is the one the submit
        // starts.
        drainStarted();
        click(checkout.findViewById(R.id.tvSubmit));
        // null skips the class check because the destination depends on payPageRoute; payPage()
        // supplies the expected name.
        Intent pay = nextStarted(null);
        assertEquals(payPage(), pay.getComponent().getClassName());
        assertTrue(checkout.isFinishing());
        assertEquals(102, pay.getIntExtra("paymentCenterActivity", -1));
        // The order deal travels as a JSON string; its id is the key of the payment row read
        // below.
        JsonObject deal = JsonParser.parseString(pay.getStringExtra("mOrderDealBean")).getAsJsonObject();
        // compareTo is used rather than equals, so 1266.0 and 1266.00 count as the same amount
        // whatever their scale.
        assertEquals(0, new BigDecimal("1266.00").compareTo(deal.get("actualPrice").getAsBigDecimal()));

        // Stored: the payment, one unpaid order of the shop with the coupon used, the bought rows out of the cart.
        JsonObject payment = server.table("payments").get(deal.get("id").getAsLong());
        // Only one shop was checked out, so the payment groups exactly one order.
        assertEquals(1, payment.get("unions").getAsJsonArray().size());
        JsonObject order = server.table("orders").get(payment.get("unions").getAsJsonArray().get(0).getAsLong());
        assertEquals(1, order.get("shopId").getAsLong());
        assertEquals(1, order.get("result").getAsInt());
        assertEquals(0, new BigDecimal("1266.00").compareTo(order.get("actualPrice").getAsBigDecimal()));
        assertEquals("张三", order.get("receiver").getAsString());
        // The shop's two goods become the two lines of that order.
        assertEquals(2, order.get("orders").getAsJsonArray().size());
        assertEquals(1, server.table("coupons").get(1L).get("result").getAsInt());
        // Only the cart row keyed 3 is left; the rows of the two bought goods are gone.
        assertEquals(Collections.singleton(3L), server.carts().keySet());
    }

    // Without a delivery address nothing is ordered.
    @Test
    public void submittingWithoutAnAddressIsRefused() {
        // Removes every address of user 1, so the checkout finds no default address.
        server.table("addresses").values().removeIf(a -> a.get("userId").getAsLong() == 1);
        Fragment cart = Screens.fragment("/goods/shopcar_fragment");
        View root = cart.requireView();
        // This second shop is checked out on its own; its one good at quantity 2 gives 共1种2件.
        waitFor(() -> shopRow(root.findViewById(R.id.mRecyclerViewShopCar), "二号布行") != null);
        click(shopRow(root.findViewById(R.id.mRecyclerViewShopCar), "二号布行").findViewById(R.id.ivCheckBoxShop));
        waitFor(() -> text(root.findViewById(R.id.tvNumber)).equals("共1种2件"));
        click(root.findViewById(R.id.btnBuy));
        PlaceAnOrderActivity checkout = Robolectric.buildActivity(PlaceAnOrderActivity.class, nextStarted(PlaceAnOrderActivity.class)).setup().get();
        waitFor(() -> shopRow(checkout.findViewById(R.id.mRecyclerView), "二号布行") != null);
        // With no address, the checkout shows the fill-address prompt.
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.tvFillAddress).getVisibility());

        click(checkout.findViewById(R.id.tvSubmit));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertFalse(checkout.isFinishing());
        // No payment row exists and all 3 cart rows remain: the refused submit stored nothing and
        // left the cart untouched.
        assertTrue(server.table("payments").isEmpty());
        assertEquals(3, server.carts().size());

        // The coupon list offers none: shop 2's only coupon is used up.
        click(shopRow(checkout.findViewById(R.id.mRecyclerView), "二号布行").findViewById(R.id.clSelectCoupon));
        // The picker is built straight from the for-result Intent; its result is not needed here.
        CouponSelectListActivity coupons = Robolectric.buildActivity(CouponSelectListActivity.class,
                shadowOf(checkout).getNextStartedActivityForResult().intent).setup().get();
        // Waiting for the shop name shows that the picker has bound its Intent. settle(300) then
        // lets the coupon request answer, since an empty list has no row to wait for.
        waitFor(() -> "二号布行".equals(text(coupons.findViewById(R.id.tvShopNameCouponSelectTag))));
        settle(300);
        RecyclerView couponList = coupons.findViewById(R.id.mRecyclerViewCouponSelect);
        // Passes with no rows, or with a single row that has no limit-price view, so no coupon is
        // offered.
        assertTrue(couponList.getChildCount() <= 1 && (couponList.getChildCount() == 0 || couponList.getChildAt(0).findViewById(R.id.tvLimitPrice) == null));
    }

    // Buy now sends goods, SKU and quantity: the ticket prices them from the SKU's tier for that quantity.
    @Test
    public void buyNowTicketPricesFromTheTierOfTheQuantity() {
        // Counts the orders before the call, so the ticket can be shown to store nothing.
        int stored = server.table("orders").size();
        // The view model is used without a screen; its LiveData is read directly.
        OrderViewModel orders = new OrderViewModel();
        SubmitOrderParams params = new SubmitOrderParams();
        SubmitOrderParams.Union union = new SubmitOrderParams.Union();
        SubmitOrderParams.Union.Order line = new SubmitOrderParams.Union.Order();
        // SKU 1012 of product 101 at 1000 pieces: the priced line comes back at 18.0 each, and
        // 1000 × 18.0 = 18000.00.
        line.setProductId(101L);
        line.setSkuId(1012);
        line.setNums(1000);
        line.setShopId(1L);
        union.setShopId(1L);
        union.setOrders(Collections.singletonList(line));
        params.setUnions(Collections.singletonList(union));
        orders.submitOrder(1, params);
        // submitOrder answers asynchronously through getSubmitOrderResult, so its value is polled
        // until it is set.
        waitFor(() -> orders.getSubmitOrderResult().getValue() != null);
        SubmitOrderBean.Union priced = orders.getSubmitOrderResult().getValue().getUnions().get(0);
        assertEquals("锦绣纺织", priced.getShopName());
        assertEquals(0, new BigDecimal("18000.00").compareTo(priced.getActualPrice()));
        // getUnitPrice returns a Double, so it is compared boxed.
        assertEquals(Double.valueOf(18.0), priced.getOrders().get(0).getUnitPrice());
        // A ticket only prices: nothing is ordered yet.
        assertEquals(stored, server.table("orders").size());
        assertTrue(server.table("payments").isEmpty());
    }

    /**
     * The pay page belongs to the pay area. While it is not in this build its route leads to a
     * plain activity, so that the Intent the app starts for it can still be read.
     */
    @SuppressWarnings("unchecked")
    private static void payPageRoute() {
        // completion fills the postcard from ARouter's route table and throws
        // NoRouteFoundException when the path is not registered.
        Postcard probe = ARouter.getInstance().build("/pay/paypageactivity");
        try {
            LogisticsCenter.completion(probe);
        } catch (NoRouteFoundException notBuilt) {
            try {
                // ARouter keeps its routes in the static map Warehouse.routes; setAccessible opens
                // the field so that one path can be put into it.
                Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
                routes.setAccessible(true);
                ((Map<String, RouteMeta>) routes.get(null)).put("/pay/paypageactivity",
                        RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/pay/paypageactivity", "pay", null, -1, Integer.MIN_VALUE));
            } catch (ReflectiveOperationException e) {
                // If reflection fails the route cannot be added, so setup stops here rather than
                // letting the submit fail later.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Forgets the screens started so far. */
    private static void drainStarted() {
        // Each call removes one Intent from the queue; the loop ends once the queue is empty,
        // idling 1 ms each round.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            settle(1);
        }
    }

    /** The class the pay page's route leads to. */
    private static String payPage() {
        // Resolved on every call, so it names whichever class the route leads to, including the
        // Activity registered in setup.
        Postcard postcard = ARouter.getInstance().build("/pay/paypageactivity");
        LogisticsCenter.completion(postcard);
        return postcard.getDestination().getName();
    }

    /** The Intent the app started next (waiting for it), checked to open the given screen when one is named. */
    private static Intent nextStarted(Class<?> type) {
        // A one-slot array lets the lambda keep the Intent it dequeued, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes what it returns, so the Intent is stored in the slot on
        // the round it appears.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        if (type != null) assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /**
     * Returns the laid-out row whose tvShopName equals the name, skipping rows without that view;
     * null means the row is not on screen yet.
     */
    private static View shopRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shop = list.getChildAt(i).findViewById(R.id.tvShopName);
            if (shop != null && name.equals(shop.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    private static String text(View view) {
        // The cast is unchecked: the view must be a TextView or a subclass of it.
        return ((TextView) view).getText().toString();
    }

    /** Taps a view as a user does, a little after the last tap, and lets the screen settle. */
    private static void click(View view) {
        // Idling 600 ms first keeps this tap apart from the last one; the 20 ms afterwards runs
        // the work the tap posted.
        settle(600);
        assertTrue(view.performClick());
        settle(20);
    }

    private static void settle(long ms) {
        // idleFor moves the paused main looper's clock on and runs whatever falls due, including
        // delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits as Screens.waitFor does, moving the looper's clock on 20 ms a round. */
    private static void waitFor(BooleanSupplier condition) {
        // Polls for up to 5000 ms in steps of 20 ms.
        Screens.waitFor(condition, 5000, 20);
    }
}
