/*
 * Drives the buyer's order screens under Robolectric as user 1. It checks what the screens show
 * and what the backend stores, through server.table for orders and payments. Most tests open the
 * order screen from the Mine page, switch tabs and wait until that tab's MineOrderFragment lists
 * the expected ids. They then tap a row or button and confirm the dialog the app raises. Two tests
 * register ChatSpy on the default EventBus and open the order picker through its route, and two
 * call view models directly. Every screen opened goes into OPENED and is destroyed in reverse
 * order after the test; waits advance the main looper's clock instead of sleeping.
 */
package com.pridetro.module_order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.child;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pinet.cloth.android.R;
import com.pridetro.common_library.event.model.OrderSelectedEvent;
import com.pridetro.module_order.bean.OrderListBean;
import com.pridetro.module_order.http.params.OrderReceiveGoodsParams;
import com.pridetro.module_order.viewmodel.OrderViewModel;
import com.pridetro.module_user.ui.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * The buyer's orders by state, their actions and the order picker for the chat
 * with user 1's seeded orders: 1001/1002 待付款, 1003/1011 待发货, 1004 待收货 (shipped with a waybill),
 * 1005 待评价, 1006 交易完成, 1007 售后中 (the shop rejected the refund), 1008 交易关闭.
 */
@RunWith(RobolectricTestRunner.class)
public class MineOrderActivityTest {
    /**
     * Tests use this to read the stored orders and payments, and one test changes a stored order
     * before it is loaded.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Every test runs as user 1; the ids the assertions name are that user's seeded orders.
        server = Backend.login(1);
        // Runs before each test so that a pay click can be routed even when the pay page is not
        // part of the build.
        payPageRoute();
    }

    /** The screens a test opened, closed after it so that none of them still hears its events. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Opens a screen from the Intent the app started (or none). */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views and first
        // requests exist before the test reads it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Recorded before anything can fail, so closeScreens destroys the screen whatever the
        // test's outcome.
        OPENED.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Goes backwards so each screen is destroyed before the one that launched it.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself may refuse to be stopped again
            }
        }
        // OPENED is static and would otherwise carry these controllers into the next test.
        OPENED.clear();
    }

    @Test
    public void userBrowsesTabsSearchesAndOpensAnOrder() {
        MineOrderActivity orders = openFromMine();
        MineOrderFragment all = page(orders, 0);
        // Tab 0 lists all nine orders; the order checked on the next line is the order the backend
        // returns, which is not sorted by id.
        waitFor(() -> ids(all).size() == 9);
        assertEquals(Arrays.asList(1011, 1002, 1008, 1001, 1003, 1004, 1007, 1005, 1006), ids(all));
        // row scrolls the order's card into view before its text is read.
        assertEquals("待支付", text(row(all, 1001), R.id.tvOrderState));
        // The price is read through the card's own view holder, because the goods rows inside a
        // card reuse ids such as tvPrice.
        assertEquals("￥100.00", cardText(all, 1001, R.id.tvPrice));
        assertEquals("精梳棉毛布 40支", text(row(all, 1001), R.id.tvProductName));

        // Tab 3 holds only 1004, the one shipped order.
        tab(orders, 3);
        MineOrderFragment shipped = page(orders, 3);
        waitFor(() -> ids(shipped).equals(List.of(1004)));
        View row = row(shipped, 1004);
        assertEquals("待收货", text(row, R.id.tvOrderState));
        // buttons returns the visible buttons in its fixed id order, not in their order on screen.
        assertEquals(List.of("查看物流", "确认收货", "申请退款"), buttons(row));

        tab(orders, 0);
        // After switching back, the page is looked up again instead of reusing all.
        MineOrderFragment allAgain = page(orders, 0);
        EditText search = orders.findViewById(R.id.editSearch);
        search.setText("雪纺");
        // Triggers the keyboard's search action; the list then narrows to 1007 and 1006, the
        // orders that match 雪纺.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> ids(allAgain).equals(List.of(1007, 1006)));

        // Tapping the card itself, not a button, starts the order detail screen.
        click(row(allAgain, 1006));
        OrderDetailActivity detail = open(OrderDetailActivity.class, nextStarted(OrderDetailActivity.class));
        waitFor(() -> "交易完成".equals(text(detail.getWindow().getDecorView(), R.id.tvOrderState)));
        assertEquals("U1006", text(detail.getWindow().getDecorView(), R.id.tvOrderCode));
        assertEquals("￥79.00", text(detail.getWindow().getDecorView(), R.id.tvActualPrice));
        // A finished order shows no confirm-receipt button on its detail screen.
        assertEquals(View.GONE, detail.findViewById(R.id.tvConfirmReceipt).getVisibility());
    }

    @Test
    public void userConfirmsReceiptAndCancelsAnUnpaidOrderWithAReason() {
        MineOrderActivity orders = openFromMine();
        tab(orders, 3);
        MineOrderFragment shipped = page(orders, 3);
        waitFor(() -> ids(shipped).equals(List.of(1004)));
        // The confirm button raises a 确认收货 prompt; the request is sent only after that prompt is
        // confirmed.
        click(row(shipped, 1004).findViewById(R.id.tvConfirmReceipt));
        confirmPrompt("确认收货");
        waitFor(() -> ids(shipped).isEmpty());
        // The order leaves tab 3, and the backend stores result 200 for it.
        assertEquals(200, server.table("orders").get(1004L).get("result").getAsInt());

        tab(orders, 1);
        MineOrderFragment unpaid = page(orders, 1);
        waitFor(() -> ids(unpaid).equals(List.of(1002, 1001)));
        // 1002 is cancelled from its detail screen, which holds the cancel button.
        click(row(unpaid, 1002));
        OrderDetailActivity detail = open(OrderDetailActivity.class, nextStarted(OrderDetailActivity.class));
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> "待支付".equals(text(screen, R.id.tvOrderState)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvOrderCancel).getVisibility());
        click(detail.findViewById(R.id.tvOrderCancel));
        // The reason picker is the newest dialog; itemWithText matches its rows by their text.
        View reasons = ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView);
        click(itemWithText((RecyclerView) reasons, "重复购买"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit));
        // Submitting a reason raises a second confirm dialog before anything is sent.
        confirmPrompt("是否取消订单？");
        waitFor(() -> "交易关闭".equals(text(screen, R.id.tvOrderState)));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        JsonObject cancelled = server.table("orders").get(1002L);
        // The cancel stores result 10 and the chosen reason in content.
        assertEquals(10, cancelled.get("result").getAsInt());
        assertEquals("重复购买", cancelled.get("content").getAsString());
        assertEquals(View.GONE, detail.findViewById(R.id.tvOrderCancel).getVisibility());
        // The unpaid tab drops 1002 without being selected again.
        waitFor(() -> ids(unpaid).equals(List.of(1001)));
    }

    // Refund: the goods are picked first (none picked is refused), then the request is stored.
    @Test
    public void refundAsksForTheGoodsFirst() {
        MineOrderActivity orders = openFromMine();
        tab(orders, 2);
        MineOrderFragment paid = page(orders, 2);
        // Tab 2 holds 1011 and 1003, in that order.
        waitFor(() -> ids(paid).equals(List.of(1011, 1003)));
        assertEquals(List.of("提醒发货", "申请退款"), buttons(row(paid, 1011)));
        click(row(paid, 1011).findViewById(R.id.tvTestRefund));
        OrderSelectGoodsListActivity goods = open(OrderSelectGoodsListActivity.class, nextStarted(OrderSelectGoodsListActivity.class));
        RecyclerView lines = goods.findViewById(R.id.mRecyclerView);
        waitFor(() -> lines.getChildCount() == 1);
        // With no goods selected, submit only shows a toast, and the order's stored refund flag
        // stays 0.
        click(goods.findViewById(R.id.tvSubmit));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("orders").get(1011L).get("refund").getAsInt());

        // Selecting all goods lets the second submit go through and finish the screen.
        click(goods.findViewById(R.id.tvAllSelect));
        click(goods.findViewById(R.id.tvSubmit));
        waitFor(goods::isFinishing);
        // showedToast matches any toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("退款申请已提交"));
        JsonObject refunding = server.table("orders").get(1011L);
        assertEquals(1, refunding.get("refund").getAsInt());
        // The sum covers all of 1011's goods; toPlainString keeps both decimals for the string
        // comparison.
        assertEquals("210.00", refunding.get("refundSum").getAsBigDecimal().toPlainString());
        // Once its refund is pending, 1011 leaves tab 2 and only 1003 remains.
        waitFor(() -> ids(paid).equals(List.of(1003)));
    }

    // After the shop rejected a refund the buyer can ask for arbitration.
    @Test
    public void rejectedRefundGoesToArbitration() {
        MineOrderActivity orders = openFromMine();
        // Tab 5 holds only 1007, whose refund the shop rejected.
        tab(orders, 5);
        MineOrderFragment afterSale = page(orders, 5);
        waitFor(() -> ids(afterSale).equals(List.of(1007)));
        assertEquals(List.of("取消申请", "申请仲裁"), buttons(row(afterSale, 1007)));
        click(row(afterSale, 1007).findViewById(R.id.tvTestArbitration));
        confirmPrompt("是否申请仲裁");
        // After arbitration is requested the row shows no buttons; the store keeps refund at 1
        // alongside arbitration 1.
        waitFor(() -> buttons(row(afterSale, 1007)).isEmpty());
        assertEquals(1, server.table("orders").get(1007L).get("arbitration").getAsInt());
        assertEquals(1, server.table("orders").get(1007L).get("refund").getAsInt());
    }

    // A refund request can be withdrawn; the order goes back to 待发货.
    @Test
    public void refundRequestIsWithdrawn() {
        MineOrderActivity orders = openFromMine();
        tab(orders, 5);
        MineOrderFragment afterSale = page(orders, 5);
        waitFor(() -> ids(afterSale).equals(List.of(1007)));
        click(row(afterSale, 1007).findViewById(R.id.tvCancelApplication));
        confirmPrompt("撤销申请");
        // The store then resets refund to 0 and result to 100, the same result value that 1003
        // holds in actionsOutOfStateAreRefused.
        waitFor(() -> ids(afterSale).isEmpty());
        JsonObject order = server.table("orders").get(1007L);
        assertEquals(0, order.get("refund").getAsInt());
        assertEquals(100, order.get("result").getAsInt());
    }

    // Pay settles the unpaid order and opens the pay page; remind is stored; a closed order can be deleted.
    @Test
    public void payRemindAndDeleteFromTheList() {
        MineOrderActivity orders = openFromMine();
        MineOrderFragment all = page(orders, 0);
        waitFor(() -> ids(all).size() == 9);
        // Drains the Intents left over from opening the screens, so the next nextStarted returns
        // the one the pay tap starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            settle(1);
        }
        click(row(all, 1001).findViewById(R.id.tvPayment));
        // null skips the class check, because payPageRoute may have pointed the pay route at plain
        // Activity.
        Intent pay = nextStarted(null);
        assertEquals(101, pay.getIntExtra("paymentCenterActivity", -1));
        // The deal arrives as a JSON string extra and is parsed here to read its id and price.
        JsonObject deal = JsonParser.parseString(pay.getStringExtra("mOrderDealBean")).getAsJsonObject();
        // The deal id is the key of the payment record the backend created; its unions array lists
        // the paid orders, here 1001 alone.
        JsonObject payment = server.table("payments").get(deal.get("id").getAsLong());
        assertEquals(1001, payment.get("unions").getAsJsonArray().get(0).getAsInt());
        assertEquals("100.00", deal.get("actualPrice").getAsBigDecimal().toPlainString());

        click(row(all, 1003).findViewById(R.id.tvRemindTheShipment));
        // Only the presence of reminds on the stored order is checked, not its value.
        waitFor(() -> server.table("orders").get(1003L).has("reminds"));

        // 1008 is the closed order, the one whose row offers delete.
        click(row(all, 1008).findViewById(R.id.tvDeleteOrder));
        confirmPrompt("确认删除订单");
        waitFor(() -> !ids(all).contains(1008));
        // Deletion removes the record from the table entirely.
        assertFalse(server.table("orders").containsKey(1008L));
    }

    // The stand-in moves an order only from the state its button is shown in.
    @Test
    public void actionsOutOfStateAreRefused() {
        // Calls the view model directly, which reaches actions the row buttons would not offer for
        // this order.
        OrderViewModel orders = new OrderViewModel();
        List<String> errors = new ArrayList<>();
        orders.getDefUI().getToastEvent().observeForever(errors::add);
        OrderReceiveGoodsParams params = new OrderReceiveGoodsParams();
        // 1003 has not been shipped, so receipt is refused with a toast instead of a change of
        // state.
        orders.receiveGoods(1003, params);
        waitFor(() -> !errors.isEmpty());
        assertEquals("订单尚未发货，不能确认收货", errors.get(0));
        // Delete is refused as well; errors collects both messages in the order they were posted.
        orders.orderDelete(1003);
        waitFor(() -> errors.size() == 2);
        assertEquals("订单未完成，不能删除", errors.get(1));
        // Neither refusal changed 1003's stored result from 100.
        assertEquals(100, server.table("orders").get(1003L).get("result").getAsInt());
    }

    // The chat with shop 1 lists only that shop's orders.
    @Test
    public void pickingAnOrderForTheChatPostsIt() {
        List<OrderSelectedEvent> picked = new ArrayList<>();
        ChatSpy chat = new ChatSpy(picked);
        // Registered before the picker opens and unregistered in finally, so it cannot receive
        // events posted in later tests.
        EventBus.getDefault().register(chat);
        try {
            // The route call only starts an Intent; nextStarted turns that Intent into the screen,
            // carrying shopId 1 and position 1.
            ARouter.getInstance().build("/order/MineOrderSelectActivity").withLong("shopId", 1L)
                    .withInt("activityType", 101).withInt("promptContentType", 1).withInt("position", 1).navigation();
            MineOrderSelectActivity picker = open(MineOrderSelectActivity.class, nextStarted(MineOrderSelectActivity.class));
            // Position 1 opens the unpaid tab; with shopId 1 the only order listed is 1001.
            MineOrderFragment unpaid = page(picker, 1);
            waitFor(() -> ids(unpaid).equals(List.of(1001)));
            click(row(unpaid, 1001));
            // The single tap posts exactly one event, whose data is the order as JSON, and then
            // the picker finishes.
            assertEquals(1, picked.size());
            assertEquals(Integer.valueOf(2), picked.get(0).getType());
            assertEquals(Integer.valueOf(1), picked.get(0).getCustomType());
            assertEquals(1001, JsonParser.parseString(picked.get(0).getData()).getAsJsonObject().get("id").getAsInt());
            assertTrue(picker.isFinishing());
        } finally {
            EventBus.getDefault().unregister(chat);
        }
    }

    // An offline-paid order cannot be picked; for a refund in the chat the goods are picked first.
    @Test
    public void pickerRefusesOfflineOrdersAndSendsChosenGoods() {
        // The stored record is changed before the picker loads it, so 1001 arrives marked as paid
        // offline.
        server.table("orders").get(1001L).addProperty("payType", "offline");
        List<OrderSelectedEvent> picked = new ArrayList<>();
        ChatSpy chat = new ChatSpy(picked);
        EventBus.getDefault().register(chat);
        try {
            // Without a shopId, both of the user's unpaid orders are listed.
            ARouter.getInstance().build("/order/MineOrderSelectActivity")
                    .withInt("activityType", 101).withInt("promptContentType", 1).withInt("position", 1).navigation();
            MineOrderSelectActivity picker = open(MineOrderSelectActivity.class, nextStarted(MineOrderSelectActivity.class));
            MineOrderFragment unpaid = page(picker, 1);
            waitFor(() -> ids(unpaid).size() == 2);
            click(row(unpaid, 1001));
            // The tap is refused with a toast: no event is posted and the picker stays open.
            assertEquals("该订单为线下支付订单，无法修改", ShadowToast.getTextOfLatestToast());
            assertTrue(picked.isEmpty());
            assertFalse(picker.isFinishing());

            // promptContentType 4 with position 3 opens tab 3 and sends the tapped order through
            // the goods picker first.
            ARouter.getInstance().build("/order/MineOrderSelectActivity")
                    .withInt("activityType", 101).withInt("promptContentType", 4).withInt("position", 3).navigation();
            MineOrderSelectActivity refundPicker = open(MineOrderSelectActivity.class, nextStarted(MineOrderSelectActivity.class));
            MineOrderFragment shipped = page(refundPicker, 3);
            waitFor(() -> ids(shipped).equals(List.of(1004)));
            click(row(shipped, 1004));
            OrderSelectGoodsListActivity goods = open(OrderSelectGoodsListActivity.class, nextStarted(OrderSelectGoodsListActivity.class));
            RecyclerView lines = goods.findViewById(R.id.mRecyclerView);
            waitFor(() -> lines.getChildCount() == 1);
            // Tapping the one goods line selects it, so the submit that follows goes through.
            click(lines.getChildAt(0));
            click(goods.findViewById(R.id.tvSubmit));
            assertTrue(goods.isFinishing());
            assertEquals(1, picked.size());
            assertEquals(Integer.valueOf(4), picked.get(0).getCustomType());
            JsonObject sent = JsonParser.parseString(picked.get(0).getData()).getAsJsonObject();
            assertEquals(1004, sent.get("id").getAsInt());
            // The posted order carries only the chosen goods line in its orders array.
            assertEquals(1, sent.getAsJsonArray("orders").size());
            assertTrue(refundPicker.isFinishing());
            // Only an event is sent; the backend's refund flag for 1004 stays 0.
            assertEquals(0, server.table("orders").get(1004L).get("refund").getAsInt());
        } finally {
            EventBus.getDefault().unregister(chat);
        }
    }

    /** Stands for the chat that opened the order picker. */
    public static final class ChatSpy {
        /**
         * The test owns this list and reads it straight after each click.
         */
        private final List<OrderSelectedEvent> picked;

        ChatSpy(List<OrderSelectedEvent> picked) {
            this.picked = picked;
        }

        /**
         * With the default thread mode the event is delivered on the posting thread, so it is
         * already in picked when the click returns.
         */
        @Subscribe
        public void onOrder(OrderSelectedEvent event) {
            picked.add(event);
        }
    }

    /**
     * Opens the order screen as a buyer does: a tap on 我的订单 on the Mine page, then the screen
     * built from the Intent it started.
     */
    private static MineOrderActivity openFromMine() {
        MineFragment buyer = child(Screens.fragment("/user/minenewfragment"), MineFragment.class);
        click(buyer.requireView().findViewById(R.id.llMineOrder));
        return open(MineOrderActivity.class, nextStarted(MineOrderActivity.class));
    }

    private static void tab(MineOrderActivity orders, int index) {
        TabLayout tabs = orders.findViewById(R.id.mTabLayout);
        // The 600 ms lets the pager move and the newly shown page send its request.
        tabs.getTabAt(index).select();
        settle(600);
    }

    /** The order list page of a tab, once it shows. */
    private static MineOrderFragment page(AppCompatActivity host, int position) {
        // A one-slot array lets the lambda hand back the fragment it found.
        MineOrderFragment[] found = new MineOrderFragment[1];
        waitFor(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                // A page counts only once its view exists and its getPosition matches, because the
                // pager can hold pages for several tabs.
                if (f instanceof MineOrderFragment && f.getView() != null && ((MineOrderFragment) f).getPosition() == position) {
                    found[0] = (MineOrderFragment) f;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static RecyclerView list(MineOrderFragment page) {
        return page.requireView().findViewById(R.id.mRecyclerViewOrderList);
    }

    /** The ids of the orders the page lists. */
    @SuppressWarnings("unchecked")
    private static List<Integer> ids(MineOrderFragment page) {
        List<Integer> out = new ArrayList<>();
        // The ids are read from the adapter's data, so orders whose rows are not laid out still
        // count.
        for (OrderListBean.Record r : ((com.chad.library.adapter.base.BaseQuickAdapter<OrderListBean.Record, ?>) list(page).getAdapter()).getData()) {
            out.add(r.getId());
        }
        return out;
    }

    /** The row of an order, scrolled into view. */
    private static View row(MineOrderFragment page, int id) {
        // An index in the adapter's data equals the adapter position used below.
        int index = ids(page).indexOf(id);
        // The failure message shows the ids that were listed instead.
        assertTrue("order " + id + " not listed in " + ids(page), index >= 0);
        RecyclerView list = list(page);
        // Scrolling and settling come first because findViewHolderForAdapterPosition returns null
        // for a position that is not laid out.
        list.scrollToPosition(index);
        settle(20);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index);
        assertNotNull(holder);
        return holder.itemView;
    }

    /** A text of the order's card itself (its goods rows reuse some ids). */
    private static String cardText(MineOrderFragment page, int id, int viewId) {
        // Called only to bring the card into view; the holder is then fetched again so
        // BaseViewHolder.getView can be used.
        row(page, id);
        RecyclerView.ViewHolder holder = list(page).findViewHolderForAdapterPosition(ids(page).indexOf(id));
        return ((TextView) ((com.chad.library.adapter.base.viewholder.BaseViewHolder) holder).getView(viewId)).getText().toString();
    }

    /** The texts of the row's visible action buttons. */
    private static List<String> buttons(View row) {
        List<String> out = new ArrayList<>();
        // The fixed id order sets the order of the returned texts; hidden buttons are left out, so
        // an empty list means the row has no actions.
        for (int id : new int[] {R.id.tvPaymentOffline, R.id.tvPayment, R.id.tvViewLogistics, R.id.tvCancelApplication, R.id.tvApplyForAfterSales,
                R.id.tvRemindTheShipment, R.id.tvConfirmReceipt, R.id.tvGoEvaluate, R.id.tvDeleteOrder, R.id.tvTestRefund, R.id.tvTestArbitration}) {
            if (row.findViewById(id).getVisibility() == View.VISIBLE) out.add(text(row, id));
        }
        return out;
    }

    private static View itemWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children that are laid out and are TextViews themselves are compared.
            if (list.getChildAt(i) instanceof TextView && text.equals(((TextView) list.getChildAt(i)).getText().toString())) return list.getChildAt(i);
        }
        // Fails instead of returning null, so the missing item's text shows in the failure.
        throw new AssertionError("no item " + text);
    }

    /** Confirms the question the app asks. */
    private static void confirmPrompt(String title) {
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        // The title is checked before confirming, so a different prompt is never confirmed by
        // mistake.
        assertEquals(title, text(prompt.getWindow().getDecorView(), R.id.tvTitle));
        click(prompt.findViewById(R.id.tvConfirm));
    }

    /** The pay page belongs to the pay area; while it is not in this build its route leads to a plain activity. */
    @SuppressWarnings("unchecked")
    private static void payPageRoute() {
        Postcard probe = ARouter.getInstance().build("/pay/paypageactivity");
        try {
            // completion throws NoRouteFoundException when no route is registered for the path,
            // and leaves a registered route untouched.
            LogisticsCenter.completion(probe);
        } catch (NoRouteFoundException notBuilt) {
            try {
                // The route table is reached by reflection, and the pay path is mapped to plain
                // Activity so that a pay click starts an activity that can be checked.
                Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
                routes.setAccessible(true);
                ((Map<String, RouteMeta>) routes.get(null)).put("/pay/paypageactivity",
                        RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/pay/paypageactivity", "pay", null, -1, Integer.MIN_VALUE));
            } catch (ReflectiveOperationException e) {
                // A reflection failure aborts setUp, so no test runs without the pay route.
                throw new IllegalStateException(e);
            }
        }
    }

    private static Intent nextStarted(Class<?> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // A null type accepts whichever screen was started.
        if (type != null) assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a view as a user does, a little after the last tap, and lets the screen settle. */
    private static void click(View view) {
        settle(600);
        // performClick returns false when the view has no click listener, so a view that was never
        // wired fails here.
        assertTrue(view.performClick());
        settle(20);
    }

    private static void settle(long ms) {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits as Screens.waitFor does, for up to 10 s, moving the looper's clock on 20 ms a round. */
    private static void waitFor(BooleanSupplier condition) {
        // Polls every 20 ms of looper time and fails after 10000 ms.
        Screens.waitFor(condition, 10000, 20);
    }
}
