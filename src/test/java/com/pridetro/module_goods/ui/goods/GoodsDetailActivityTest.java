/*
 * Drives the goods detail screen end to end under Robolectric against a local backend server,
 * whose tables the tests read back to check prices, carts, favourites and orders. Each test opens
 * the screen through the same router path a goods row uses, then polls the UI with waitUntil. That
 * method advances the main looper in small steps while real time passes, so network callbacks can
 * land. Purchase tests open the buy sheet fragment, type quantities into its colour rows, and
 * check the sheet's totals, the server's cart rows or the Intent handed to checkout. A content
 * provider registered under the WeChat SDK's authority records what the customer-service and share
 * actions ask WeChat to do.
 */
package com.pridetro.module_goods.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pinet.cloth.android.R;

import goods.adapter.GoodsCommentAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;

/** Goods detail of 精梳棉毛布 40支 (101, 锦绣纺织): tiers 20.0 / 19.0 from 100 / 18.0 from 1000. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {
    /**
     * Backend the screen talks to; tests read its carts, collects and other tables to see what the
     * screen stored.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Assigned before every test, so each test reads the handle from its own start call.
        server = Backend.start();
    }

    /** The detail shows the goods, its tiers, review, coupons row, shop, description, SKUs and recommendations. */
    @Test
    public void userSeesTheGoodsItem() {
        GoodsDetailActivity a = open(101);
        // The shop name filling in shows the detail response has been bound; the other header
        // fields are read only after that.
        waitUntil(() -> text(a, R.id.tvShopName).equals("锦绣纺织"));
        assertTrue(text(a, R.id.tvGoodsNameDetail).contains("精梳棉毛布 40支"));
        // The start price shows the cheapest tier (18.00 from 1000 m) and the end price the base
        // 20.00, so the header spans the tier range.
        assertEquals("18.00", text(a, R.id.tvStartPriceGoodsDetails));
        assertEquals("1000-99999米", text(a, R.id.tvStartNumberGoodsDetails));
        assertEquals("20.00", text(a, R.id.tvEndPriceGoodsDetails));
        assertEquals("已售320件", text(a, R.id.tvSoldNumber));
        assertEquals("评价(2)", text(a, R.id.tvReviewNumberDetail));
        assertEquals("4.5", text(a, R.id.tvReviewFractionDetail));
        assertEquals("免费色卡", text(a, R.id.tvService1));
        assertTrue(text(a, R.id.tvGoodsInfo).contains("门幅：180cm"));
        RecyclerView review = a.findViewById(R.id.mRecyclerViewComment);
        // The review list holds one entry while the header reads 评价(2), so the header count is not
        // the list size.
        waitUntil(() -> review.getAdapter().getItemCount() == 1);
        assertEquals("布料厚实，颜色正，回头再来。", ((GoodsCommentAdapter) review.getAdapter()).getData().get(0).getContent());
        waitUntil(() -> a.findViewById(R.id.clCoupon).getVisibility() == View.VISIBLE);
        RecyclerView skus = a.findViewById(R.id.mRecyclerViewSpecification);
        waitUntil(() -> skus.getAdapter().getItemCount() == 2);
        RecyclerView recommend = a.findViewById(R.id.mRecyclerViewGoodsDetail);
        waitUntil(() -> recommend.getAdapter().getItemCount() == 7);
        assertEquals(1, ((android.view.ViewGroup) a.findViewById(R.id.llWebViewGoodsDetail)).getChildCount());
    }

    /** Without a goods id the page stays empty; delisted goods hide the content. */
    @Test
    public void missingIdAndDelistedGoods() {
        Intent noId = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        Robolectric.buildActivity(GoodsDetailActivity.class, noId).setup();
        // With no goodsId extra the toast appears during setup itself, so no wait is needed.
        assertEquals("商品ID为空", ShadowToast.getTextOfLatestToast());

        GoodsDetailActivity a = open(115);
        // Goods 115 is seeded as delisted; the toast comes only after the detail response, hence
        // the wait.
        waitUntil(() -> "该商品已下架".equals(ShadowToast.getTextOfLatestToast()));
        // Both the scrolling content and the bottom bar are hidden, so nothing can be bought.
        assertEquals(View.GONE, a.findViewById(R.id.nestedScrollViewGoodsDetails).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.llBottomGoodsDetailTag).getVisibility());
    }

    /** The buyer adds 120 m of 本白 to the cart (merged with the 5 m already there), then buys 1000 m of 藏青 now. */
    @Test
    public void buyerAddsToCartAndBuysNow() {
        // User 1's cart already holds 5 m of this goods, as the later total of 125 shows.
        Backend.login(1);
        GoodsDetailActivity a = open(101);
        waitUntil(() -> text(a, R.id.tvShopName).equals("锦绣纺织"));
        // Row 0 of the sheet is 本白 and row 1 藏青, as the order lines below confirm.
        View sheet = sheetWithColours(a, R.id.tvAddToPurchaseOrder);
        setQuantity(sheet, 0, "120");
        assertEquals("120", text(sheet, R.id.tvGoodsNumber));
        // 120 m reaches the tier from 100, so the line is priced at 19.0: 120 × 19.0 = 2280.00.
        assertEquals("2280.00", text(sheet, R.id.tvTotalPrice));
        sheet.findViewById(R.id.tvAddShopCard).performClick();
        // The add merges into cart row 1 of user 1: 5 + 120 = 125. The wait covers the network
        // round trip.
        waitUntil(() -> server.carts().get(1L).get("nums").getAsLong() == 125);
        // The stored unit price is 19.0 for 125 m, the same tier as the 120 typed.
        assertEquals(19.0, server.carts().get(1L).get("unitPrice").getAsDouble(), 0);
        waitUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));

        // The checkout path must resolve before the buy-now tap navigates to it.
        checkoutRoute();
        View buy = sheetWithColours(a, R.id.tvBuyGoodsDetail);
        // Opened from buy-now, the sheet hides add-to-cart and labels its order button 确定.
        assertEquals(View.GONE, buy.findViewById(R.id.tvAddShopCard).getVisibility());
        assertEquals("确定", text(buy, R.id.tvOrderNow));
        setQuantity(buy, 1, "1000");
        // 1000 m hits the top tier: 1000 × 18.0 = 18000.00.
        assertEquals("18000.00", text(buy, R.id.tvTotalPrice));
        buy.findViewById(R.id.tvOrderNow).performClick();
        // Checkout is a routed launch, so the test reads the Intent that Robolectric recorded.
        Intent checkout = nextStarted();
        // The goods id travels as an int extra keyed by the checkout screen's name.
        assertEquals(101, checkout.getIntExtra("PlaceAnOrderActivity", 0));
        JsonObject ticket = JsonParser.parseString(checkout.getStringExtra("mSubmitOrderBean")).getAsJsonObject();
        // The order ticket nests its lines as unions[0].orders[0]; the single line here is the 藏青
        // SKU.
        JsonObject line = ticket.getAsJsonArray("unions").get(0).getAsJsonObject().getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("藏青", line.get("skuName").getAsString());
        assertEquals(1000, line.get("nums").getAsInt());
        assertEquals(18.0, line.get("unitPrice").getAsDouble(), 0);
        assertEquals(18000.0, ticket.get("actualPrice").getAsDouble(), 0);
        // The request parameters travel as a separate JSON string; the check needs only the chosen
        // SKU id in it.
        assertTrue(checkout.getStringExtra("mSubmitOrderParams").contains("\"skuId\":1012"));
    }

    /** Tapping the goods picture before choosing a colour leaves the sheet as it was. */
    @Test
    public void goodsPictureTapBeforeChoosingAColour() {
        Backend.login(1);
        GoodsDetailActivity a = open(101);
        waitUntil(() -> text(a, R.id.tvShopName).equals("锦绣纺织"));
        View sheet = sheetWithColours(a, R.id.tvAddToPurchaseOrder);
        // With no colour chosen, the picture tap must not fill in a quantity or price, so both
        // stay at zero.
        sheet.findViewById(R.id.ivGoods).performClick();
        assertEquals("0", text(sheet, R.id.tvGoodsNumber));
        assertEquals("0.00", text(sheet, R.id.tvTotalPrice));
    }

    /** After a pull-to-refresh the quantities entered before it no longer count. */
    @Test
    public void refreshedSheetCountsOnlyNewQuantities() {
        Backend.login(1);
        GoodsDetailActivity a = open(101);
        waitUntil(() -> text(a, R.id.tvShopName).equals("锦绣纺织"));
        View sheet = sheetWithColours(a, R.id.tvAddToPurchaseOrder);
        setQuantity(sheet, 0, "120");
        assertEquals("120", text(sheet, R.id.tvGoodsNumber));

        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) sheet.findViewById(R.id.refreshLayout)).autoRefresh();
        // autoRefresh reloads the sheet; the shown quantity drops back to 0 once the reload has
        // bound.
        waitUntil(() -> text(sheet, R.id.tvGoodsNumber).equals("0"));
        // Runs 1.5 s of looper time so the reload is complete before the next edit.
        idle(1500);
        setQuantity(sheet, 0, "10");
        assertEquals("10", text(sheet, R.id.tvGoodsNumber));
        // Only the new 10 m count. That is below the 100 m tier, so 10 × 20.0 = 200.00; if the
        // earlier 120 still counted, the total would differ.
        assertEquals("200.00", text(sheet, R.id.tvTotalPrice));
    }

    /** The owner of 锦绣纺织 can neither buy nor order a colour card of its own goods. */
    @Test
    public void ownShopGoodsCannotBeBought() {
        // User 3 owns 锦绣纺织, the shop selling goods 101.
        Backend.login(3);
        GoodsDetailActivity a = open(101);
        RecyclerView skus = a.findViewById(R.id.mRecyclerViewSpecification);
        // Waiting for the SKU list means the detail, including its shop, has been bound before the
        // taps.
        waitUntil(() -> skus.getAdapter().getItemCount() == 2);
        View sheet = sheetWithColours(a, R.id.tvAddToPurchaseOrder);
        setQuantity(sheet, 0, "10");
        sheet.findViewById(R.id.tvAddShopCard).performClick();
        // The refusal is asserted straight after the tap, with no wait, so it comes without a
        // network round trip.
        assertEquals("不可购买自身所属店铺商品", ShadowToast.getTextOfLatestToast());
        // The cart count is taken after the refused tap, as the baseline the colour-card tap must
        // not change.
        int carts = server.carts().size();
        // Clearing recorded toasts means the next assert can pass only on a toast from the
        // colour-card tap.
        ShadowToast.reset();
        a.findViewById(R.id.llFreeColorCar).performClick();
        assertEquals("不可购买自身所属店铺商品", ShadowToast.getTextOfLatestToast());
        // Gives any stray request 300 ms of looper time before checking that nothing was written
        // or launched.
        idle(300);
        assertEquals(carts, server.carts().size());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A free colour card goes to checkout as one piece of the first colour, type 8, at no charge, and is ordered so. */
    @Test
    public void buyerOrdersAFreeColourCard() {
        Backend.login(1);
        // Registered before the detail opens, because the colour-card tap navigates to checkout at
        // once.
        checkoutRoute();
        GoodsDetailActivity a = open(101);
        RecyclerView skus = a.findViewById(R.id.mRecyclerViewSpecification);
        waitUntil(() -> skus.getAdapter().getItemCount() == 2);
        a.findViewById(R.id.llFreeColorCar).performClick();
        Intent checkout = nextStarted();
        assertEquals(101, checkout.getIntExtra("PlaceAnOrderActivity", 0));
        JsonObject line = JsonParser.parseString(checkout.getStringExtra("mSubmitOrderBean")).getAsJsonObject()
                .getAsJsonArray("unions").get(0).getAsJsonObject().getAsJsonArray("orders").get(0).getAsJsonObject();
        // The free card uses the first colour, 本白: one piece, type 8, actual price 0.
        assertEquals("本白", line.get("skuName").getAsString());
        assertEquals(8, line.get("type").getAsInt());
        assertEquals(1, line.get("nums").getAsInt());
        assertEquals(0.0, line.get("actualPrice").getAsDouble(), 0);

        // Submitted, it reaches the pay page as a buy-now deal, still at no charge.
        android.app.Activity order = Robolectric.buildActivity(com.pridetro.module_order.ui.PlaceAnOrderActivity.class, checkout).setup().get();
        // The receiver name filling in shows the order screen's address data has loaded.
        waitUntil(() -> text(order, R.id.tvUserName).equals("张三"));
        idle(600);
        order.findViewById(R.id.tvSubmit).performClick();
        // Submitting produces the pay Intent, whose deal must still carry an actual price of 0.
        Intent pay = nextStarted();
        assertEquals(101, pay.getIntExtra("paymentCenterActivity", 0));
        assertEquals(0.0, JsonParser.parseString(pay.getStringExtra("mOrderDealBean")).getAsJsonObject().get("actualPrice").getAsDouble(), 0);
    }

    /** The heart favourites and un-favourites the goods on the server; the share sheet saves the poster and sends the mini-program card through the WeChat SDK. */
    @Test
    public void buyerFavouritesAndShares() {
        Backend.login(1);
        GoodsDetailActivity a = open(102);
        waitUntil(() -> text(a, R.id.tvShopName).equals("锦绣纺织"));
        a.findViewById(R.id.llFavorites).performClick();
        // A favourite is stored as a collects row for user 1 with type 1 and referId 102; the
        // second tap must remove it.
        waitUntil(() -> favourite(1, 102));
        // Moves the looper 600 ms on before the second tap.
        idle(600);
        a.findViewById(R.id.llFavorites).performClick();
        waitUntil(() -> !favourite(1, 102));

        a.findViewById(R.id.ivShareDetail).performClick();
        // The share sheet is the latest dialog Robolectric saw shown.
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertEquals("加厚卫衣布 320克", ((TextView) share.findViewById(R.id.tvTitleGoods)).getText().toString());
        share.findViewById(R.id.tvSaveBtn).performClick();
        // Waits for any toast starting with 保存, then checks it is exactly 保存成功, so a failure toast
        // fails the assert with its own text.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("保存"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        share.findViewById(R.id.llWxfriend).performClick();
        // Sending the card starts an activity in the WeChat package. Its extras carry the
        // mini-program path, with the goods id and the user id, and the card title.
        Intent wx = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", wx.getComponent().getPackageName());
        assertEquals("pages/productdetail/index?id=102&empId=1", wx.getStringExtra("_wxminiprogram_path"));
        assertEquals("加厚卫衣布 320克", wx.getStringExtra("_wxobject_title"));
    }

    /** A signed-out heart goes to login and stores nothing. */
    @Test
    public void signedOutFavouriteStoresNothing() {
        GoodsDetailActivity a = open(102);
        waitUntil(() -> text(a, R.id.tvShopName).equals("锦绣纺织"));
        // Baseline row count of collects before the signed-out tap.
        int collects = server.table("collects").size();
        a.findViewById(R.id.llFavorites).performClick();
        // 300 ms of looper time for any request to land before the counts are compared.
        idle(300);
        assertEquals(collects, server.table("collects").size());
    }

    /** "客服" launches the seller's WeChat mini-program (the WeChat SDK answers; no API call). */
    @Test
    public void customerServiceLaunchesTheMiniProgram() {
        Backend.login(1);
        GoodsDetailActivity a = open(101);
        waitUntil(() -> text(a, R.id.tvShopName).equals("锦绣纺织"));
        // Registers the recorder under the SDK's provider authority, so the customer-service tap
        // reaches it as a query.
        WeChat weChat = Robolectric.setupContentProvider(WeChat.class, "com.tencent.mm.sdk.comm.provider");
        a.findViewById(R.id.tvCustomerServiceGoodsDetail).performClick();
        assertEquals("content://com.tencent.mm.sdk.comm.provider/launchWXMiniprogram", String.valueOf(weChat.uri));
        // The third selection argument holds the mini-program path with the shop and user ids.
        assertEquals("pagesA/addFriend/index?shopId=1&userId=1", weChat.args[2]);
    }

    /** Signed out, "客服" asks for login instead of opening WeChat. */
    @Test
    public void signedOutCustomerServiceDoesNotOpenWeChat() {
        GoodsDetailActivity a = open(101);
        waitUntil(() -> text(a, R.id.tvShopName).equals("锦绣纺织"));
        WeChat weChat = Robolectric.setupContentProvider(WeChat.class, "com.tencent.mm.sdk.comm.provider");
        a.findViewById(R.id.tvCustomerServiceGoodsDetail).performClick();
        // uri is still null because query was never called, so WeChat was not reached.
        assertNull(weChat.uri);
    }

    /** WeChat's side of the SDK (its content provider), which a test device lacks: records what the app asks for. */
    public static class WeChat extends android.content.ContentProvider {
        /**
         * Uri of the last query; null until the SDK queries this provider.
         */
        android.net.Uri uri;
        /**
         * Selection arguments of that same query.
         */
        String[] args;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Records the call and answers with an empty cursor that has a single result column.
            this.uri = uri;
            this.args = selectionArgs;
            return new android.database.MatrixCursor(new String[] {"result"});
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The sheet the detail shows (GoodsBuyDialogFragment), once it has its view. */
    private static View sheet(GoodsDetailActivity a) {
        // Runs pending main-looper tasks so the fragment transaction started by the tap is
        // committed before the lookup by tag.
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment f = a.getSupportFragmentManager().findFragmentByTag("GoodsBuyDialogFragment");
        assertNotNull(f);
        // requireView throws if the fragment's view does not exist yet.
        return f.requireView();
    }

    /** The sheet a tap on the given button opens, once it lists the goods' two colours. */
    private static View sheetWithColours(GoodsDetailActivity a, int button) {
        a.findViewById(button).performClick();
        View sheet = sheet(a);
        RecyclerView rows = sheet.findViewById(R.id.mRecyclerViewBottomsheetDetailBuy);
        // Waits on laid-out child views rather than adapter size, because setQuantity reaches rows
        // through getChildAt.
        waitUntil(() -> rows.getChildCount() == 2);
        return sheet;
    }

    /**
     * Types a quantity into the EditText of the sheet row at that position. It then runs the main
     * looper so the sheet has recomputed its count and total before the caller reads them.
     */
    private static void setQuantity(View sheet, int row, String nums) {
        RecyclerView rows = sheet.findViewById(R.id.mRecyclerViewBottomsheetDetailBuy);
        ((EditText) rows.getChildAt(row).findViewById(R.id.editNumber)).setText(nums);
        ShadowLooper.idleMainLooper();
    }

    /**
     * True when collects holds a type-1 row linking the user to the goods, which is how a
     * favourite is stored.
     */
    private boolean favourite(long userId, long goodsId) {
        return server.table("collects").values().stream().anyMatch(c -> c.get("userId").getAsLong() == userId
                && c.get("type").getAsLong() == 1 && c.get("referId").getAsLong() == goodsId);
    }

    /** Checkout (/order/placeanorderactivity) belongs to the orders area; stand in a plain activity if it is not built here. */
    private static void checkoutRoute() {
        try {
            // completion throws NoRouteFoundException when no route group knows the path.
            // Registering a group "order" that maps it to a plain Activity lets navigation record
            // an Intent instead of failing.
            LogisticsCenter.completion(ARouter.getInstance().build("/order/placeanorderactivity"));
        } catch (NoRouteFoundException absent) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/order/placeanorderactivity",
                    RouteMeta.build(RouteType.ACTIVITY, android.app.Activity.class, "/order/placeanorderactivity", "order", null, -1, Integer.MIN_VALUE)));
        }
    }

    /**
     * Waits for the next started Intent and returns it. getNextStartedActivity removes what it
     * returns, so the Intent is kept in a one-slot array written from inside the lambda.
     */
    private static Intent nextStarted() {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    /**
     * Advances the looper by millis in 50 ms steps with a 20 ms real sleep per step; idle(1500) is
     * 30 steps, about 0.6 s of wall time.
     */
    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Opens the detail with the Intent a goods row starts. */
    private static GoodsDetailActivity open(long goodsId) {
        // Navigates with goodsId as a long extra; under Robolectric the router's launch is only
        // recorded, and the next line picks it up.
        ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", goodsId).navigation();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        // setup() takes the activity through create, start and resume, so its views exist and its
        // loads begin.
        return Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Polls until the condition holds and fails after 5 s of wall time. Each round advances the
     * looper 50 ms and sleeps 20 ms so backend responses can arrive.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            // Putting the latest toast in the failure message shows any error toast the screen
            // raised.
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
