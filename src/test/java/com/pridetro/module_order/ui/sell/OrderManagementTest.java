/*
 * Follows the seller side of orders as user 398 against the stub backend. The order management
 * activity is reached through the Mine page's seller tab; its ViewPager2 pages each hold a
 * MineOrderManagementFragment for one order state, and tapping a row opens
 * OrderDetailManagementActivity. Lists are read from adapter data, and rows are scrolled into view
 * before their buttons are tapped, while confirmation dialogs are checked by title and then
 * confirmed. Some setups act as buyer 399 by calling the stub's HTTP API directly with a token the
 * server issues. Each test checks the toast, the screen and the stored order row, and closeScreens
 * destroys every screen the test opened.
 */
package com.pridetro.module_order.ui.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.child;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pinet.cloth.android.R;
import com.pridetro.module_order.bean.OrderListBean;
import com.pridetro.module_order.ui.LogisticsInfoActivity;
import com.pridetro.module_user.ui.MineFragment;
import com.pridetro.module_user.ui.sell.MineSellerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * The shop's orders by state, editing an order, refunds and shipping, as user 398,
 * owner of shop 398, whose buyer 399 has orders 1601/1602 unpaid, 1603/1604 paid, 1605 shipped,
 * 1606 with a full refund asked, 1607 done, 1608 cancelled, 1609 received.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderManagementTest {
    /**
     * Stub backend; its orders and uploads tables hold what the seller's actions stored.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.login(398);
    }

    /**
     * Screens opened during a test, destroyed in reverse order by closeScreens; the list is
     * static, so it is cleared after each test.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the screen to resumed before it is recorded.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Last opened goes first, so screens on top are destroyed before those beneath them.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself may refuse to be stopped again
            }
        }
        OPENED.clear();
    }

    /**
     * Tab 0 lists all nine orders in id order; tab 2 holds the two paid ones, 1603 and 1604.
     */
    @Test
    public void sellerBrowsesSearchesNotifiesSchedulingAndCallsTheBuyer() {
        OrderManagementActivity orders = openFromSellerPage();
        MineOrderManagementFragment all = page(orders, 0);
        waitFor(() -> ids(all).size() == 9);
        assertEquals(List.of(1601, 1602, 1603, 1604, 1605, 1606, 1607, 1608, 1609), ids(all));

        tab(orders, 2);
        MineOrderManagementFragment toShip = page(orders, 2);
        waitFor(() -> ids(toShip).equals(List.of(1603, 1604)));
        // The visible buttons of a paid order, in the fixed order that buttons() checks them.
        assertEquals(List.of("发货单", "确认发货", "通知排货", "联系买家"), buttons(row(toShip, 1604)));
        // Notifying the scheduling sets the order's result to 109; the reloaded row then drops the
        // notify button.
        click(row(toShip, 1604).findViewById(R.id.tvNotifyDelivery));
        waitFor(() -> "通知成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(109, server.table("orders").get(1604L).get("result").getAsInt());
        waitFor(() -> buttons(row(toShip, 1604)).equals(List.of("发货单", "确认发货", "联系买家")));

        EditText search = orders.findViewById(R.id.editSearch);
        // The search runs from the keyboard's search action; U plus the id is the order code, as
        // shown on the detail screen.
        search.setText("U1603");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search narrows the open tab to the matching order.
        waitFor(() -> ids(toShip).equals(List.of(1603)));

        click(row(toShip, 1603).findViewById(R.id.tvContactBuyer));
        // Contacting the buyer starts a dial Intent with the buyer's number; the test only reads
        // it from the queue.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000399", dial.getData().toString());
    }

    // The buyer chose to pay 1602 offline: the seller confirms the money came and the order is paid.
    @Test
    public void offlinePaymentIsConfirmedFromTheList() throws IOException {
        // Done through the API before any screen opens, so the list loads 1602 already marked as
        // offline.
        payOffline(1602);
        OrderManagementActivity orders = openFromSellerPage();
        tab(orders, 1);
        MineOrderManagementFragment unpaid = page(orders, 1);
        // Tab 1 holds the unpaid orders, listed here as 1602 before 1601.
        waitFor(() -> ids(unpaid).equals(List.of(1602, 1601)));
        assertEquals(List.of("确认收款", "联系买家"), buttons(row(unpaid, 1602)));
        // Confirming the money asks first; after it, 1602 leaves the unpaid list and its result
        // becomes 100.
        click(row(unpaid, 1602).findViewById(R.id.tvPaymentConfirm));
        confirmPrompt("是否确认收款？");
        waitFor(() -> ids(unpaid).equals(List.of(1601)));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(100, server.table("orders").get(1602L).get("result").getAsInt());
    }

    @Test
    public void sellerChangesPriceAddressAndRemarkOfAnUnpaidOrder() {
        // Tab 1, order 1601: an unpaid order still allows editing, so the save button shows.
        OrderDetailManagementActivity detail = openDetail(1, 1601);
        // The goods are headed by the shop's name, the buyer shows in the address block.
        assertEquals("恒通布业", text(detail.findViewById(R.id.mRecyclerView), R.id.tvShopName));
        assertEquals("王小二", text(detail, R.id.tvUserName));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvSaveOrder).getVisibility());
        assertEquals("200.00", text(detail, R.id.editPrice));

        click(detail.findViewById(R.id.llModifyPrice));
        Dialog price = ShadowDialog.getLatestDialog();
        // An empty amount is refused with a toast, and the dialog stays open for the retry.
        click(price.findViewById(R.id.tvConfirm));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) price.findViewById(R.id.editModifyPrice)).setText("180.5");
        click(price.findViewById(R.id.tvConfirm));
        assertFalse(price.isShowing());
        // The price field shows the new amount as typed, without padding to two decimals.
        assertEquals("180.5", text(detail, R.id.editPrice));

        click(detail.findViewById(R.id.llAddressEdit));
        // The address editor is started by the detail screen and rebuilt from that Intent.
        SellAddressEditActivity address = open(SellAddressEditActivity.class, nextStarted());
        ((EditText) address.findViewById(R.id.editUserName)).setText("");
        click(address.findViewById(R.id.tvSave));
        assertEquals("请输入收件人", ShadowToast.getTextOfLatestToast());
        assertFalse(address.isFinishing());
        ((EditText) address.findViewById(R.id.editUserName)).setText("李四");
        ((EditText) address.findViewById(R.id.editAddress)).setText("福建省厦门市思明区2号");
        click(address.findViewById(R.id.tvSave));
        assertTrue(address.isFinishing());
        // Saving the address updates the receiver on the detail screen right away.
        assertEquals("李四", text(detail, R.id.tvUserName));

        ((EditText) detail.findViewById(R.id.editRemark)).setText("加急");
        // One save sends the price, receiver, address and remark together, then finishes the
        // detail screen.
        click(detail.findViewById(R.id.tvSaveOrder));
        waitFor(detail::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.table("orders").get(1601L);
        // Compared by value, so a stored scale of 180.50 would still match.
        assertEquals(0, new BigDecimal("180.5").compareTo(saved.get("actualPrice").getAsBigDecimal()));
        assertEquals("李四", saved.get("receiver").getAsString());
        assertEquals("福建省厦门市思明区2号", saved.get("address").getAsString());
        assertEquals("加急", saved.get("note").getAsString());
    }

    @Test
    public void agreeingToAFullRefundClosesTheOrder() {
        // Tab 5 lists 1606, whose full refund was asked, and its detail offers both agree and
        // refuse.
        OrderDetailManagementActivity detail = openDetail(5, 1606);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvRefusalToRefund).getVisibility());
        click(detail.findViewById(R.id.tvAgreeToRefund));
        // The prompt shows the refund amount before it is confirmed.
        assertEquals("退款金额：￥150.00", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvContent));
        confirmPrompt("是否同意退款？");
        waitFor(detail::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Agreeing sets result 196 and refund 0.
        assertEquals(196, server.table("orders").get(1606L).get("result").getAsInt());
        assertEquals(0, server.table("orders").get(1606L).get("refund").getAsInt());
    }

    // Paid offline: price, address and remark are locked; only the payment can be confirmed.
    @Test
    public void anOrderPaidOfflineCannotBeEdited() throws IOException {
        payOffline(1602);
        OrderDetailManagementActivity detail = openDetail(1, 1602);
        // Once 1602 is paid offline, the detail shows tvConfirmedPaid, and the assertions below
        // find every editing control off.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvConfirmedPaid).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tvSaveOrder).getVisibility());
        assertFalse(detail.findViewById(R.id.llModifyPrice).isEnabled());
        assertFalse(detail.findViewById(R.id.llAddressEdit).isEnabled());
        assertFalse(detail.findViewById(R.id.editRemark).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.ivEditPrice).getVisibility());
    }

    /**
     * Ships 1603 by waybill number after checking that a missing number and a missing freight-bill
     * image are both refused.
     */
    @Test
    public void sellerShipsWithAWaybillNumber() {
        OrderManagementActivity orders = openFromSellerPage();
        tab(orders, 2);
        MineOrderManagementFragment toShip = page(orders, 2);
        waitFor(() -> ids(toShip).equals(List.of(1603, 1604)));
        click(row(toShip, 1603).findViewById(R.id.tvConfirmShip));
        confirmPrompt("是否确认发货？");
        LogisticsInfoActivity shipping = open(LogisticsInfoActivity.class, nextStarted());
        // When opened for shipping, the logistics screen shows its top info block.
        assertEquals(View.VISIBLE, shipping.findViewById(R.id.llTopInfo).getVisibility());

        // Confirming with no waybill number is refused first.
        click(shipping.findViewById(R.id.tvDetermine));
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        // After ivSelectImg, tvEndDetermine is the confirm that asks for the freight-bill image.
        click(shipping.findViewById(R.id.ivSelectImg));
        click(shipping.findViewById(R.id.tvEndDetermine));
        assertEquals("请上传货运单", ShadowToast.getTextOfLatestToast());

        ((EditText) shipping.findViewById(R.id.editLogisticsInfo)).setText("SF0001");
        // With a number entered the order ships: result 110, expressNo holding the number and
        // expressType 4.
        click(shipping.findViewById(R.id.tvDetermine));
        waitFor(shipping::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        JsonObject shipped = server.table("orders").get(1603L);
        assertEquals(110, shipped.get("result").getAsInt());
        assertEquals("SF0001", shipped.get("expressNo").getAsString());
        assertEquals(4, shipped.get("expressType").getAsInt());
        // The shipped order drops out of the to-ship tab.
        waitFor(() -> ids(toShip).equals(List.of(1604)));
    }

    // Shipped with a photo of the freight bill instead: the photo goes to the storage first.
    @Test
    public void sellerShipsWithAFreightBillImage() throws IOException {
        // The image is fetched from the stub server into the app's cache dir, so the picker is
        // handed a real local file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "freight.png");
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "files/freight.png").openConnection();
        Files.write(photo.toPath(), http.getInputStream().readAllBytes());
        OrderManagementActivity orders = openFromSellerPage();
        tab(orders, 2);
        MineOrderManagementFragment toShip = page(orders, 2);
        waitFor(() -> ids(toShip).contains(1604));
        click(row(toShip, 1604).findViewById(R.id.tvConfirmShip));
        confirmPrompt("是否确认发货？");
        LogisticsInfoActivity shipping = open(LogisticsInfoActivity.class, nextStarted());

        // The first tap switches to the image form; the tap on mSelectImg then opens the picture
        // selector.
        click(shipping.findViewById(R.id.ivSelectImg));
        // PictureSelector ignores a second open within 800 ms of wall time (its double-tap guard).
        try {
            // A real sleep rather than looper time, because the guard reads the wall clock.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        click(shipping.findViewById(R.id.mSelectImg));
        // The selector activity is only checked as started; the choice is delivered below through
        // its static result listener.
        assertEquals(PictureSelectorActivity.class.getName(), nextStarted().getComponent().getClassName());
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setRealPath(photo.getPath());
        picked.setMimeType("image/png");
        // Calls the static result listener with one PNG, as if that photo had been chosen.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        // Confirming uploads the photo first, then ships the order with expressType 10 and the
        // uploaded file's URL as expressNo.
        click(shipping.findViewById(R.id.tvEndDetermine));
        waitFor(shipping::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        JsonObject shipped = server.table("orders").get(1604L);
        assertEquals(110, shipped.get("result").getAsInt());
        assertEquals(10, shipped.get("expressType").getAsInt());
        // The single upload row gives the object key; the base URL plus that key must equal the
        // stored expressNo.
        JsonObject upload = server.table("uploads").values().iterator().next();
        assertEquals(server.baseUrl() + upload.get("objectKey").getAsString(), shipped.get("expressNo").getAsString());
    }

    /** The buyer picks the offline channel (4) for an order, as the pay centre does. */
    private void payOffline(long orderId) throws IOException {
        // The order id and the channel make up the path under pays/biz, as
        // /{order}/bill/{channel}.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "pays/biz/" + orderId + "/bill/4").openConnection();
        // Signed as buyer 399, who placed the order, not as the logged-in seller.
        http.setRequestProperty("Authorization", "Bearer " + server.issueToken(399));
        assertEquals(200, http.getResponseCode());
        // The body is read so the call is complete before payType is checked.
        http.getInputStream().readAllBytes();
        assertEquals("offline", server.table("orders").get(orderId).get("payType").getAsString());
    }

    /** Mine → the seller page → 订单管理. */
    private static OrderManagementActivity openFromSellerPage() {
        Fragment mine = Screens.fragment("/user/minenewfragment");
        MineFragment buyer = child(mine, MineFragment.class);
        // Waits for the seller's name to show, which means the Mine page has loaded its user.
        waitFor(() -> "恒通老板".equals(text(buyer.requireView(), R.id.tvUserName)));
        // tvBuyer moves the Mine page's ViewPager2 to page 1, which the next line checks.
        click(buyer.requireView().findViewById(R.id.tvBuyer));
        assertEquals(1, ((ViewPager2) mine.requireView().findViewById(R.id.mViewPager2)).getCurrentItem());
        // The seller page is another child fragment of the same Mine page.
        MineSellerFragment seller = child(mine, MineSellerFragment.class);
        click(seller.requireView().findViewById(R.id.llMineOrder));
        return open(OrderManagementActivity.class, nextStarted());
    }

    /** The order management list → a tab → the order's detail. */
    private OrderDetailManagementActivity openDetail(int tab, int orderId) {
        // Each call reaches the list from the Mine page again, as a user would.
        OrderManagementActivity orders = openFromSellerPage();
        tab(orders, tab);
        MineOrderManagementFragment page = page(orders, tab);
        waitFor(() -> ids(page).contains(orderId));
        click(row(page, orderId));
        OrderDetailManagementActivity detail = open(OrderDetailManagementActivity.class, nextStarted());
        // The detail is ready once its order code reads U followed by the id.
        waitFor(() -> text(detail, R.id.tvOrderCode).equals("订单编号：U" + orderId));
        return detail;
    }


    private static void tab(OrderManagementActivity orders, int index) {
        ((ViewPager2) orders.findViewById(R.id.mViewPager2)).setCurrentItem(index, false);
        settle(600);
    }

    private static MineOrderManagementFragment page(OrderManagementActivity host, int position) {
        // Polls the activity's fragments for the page whose position argument matches and whose
        // view exists, since pages are created as they are shown.
        MineOrderManagementFragment[] found = new MineOrderManagementFragment[1];
        waitFor(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineOrderManagementFragment && f.getView() != null && f.requireArguments().getInt("position") == position) {
                    found[0] = (MineOrderManagementFragment) f;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static RecyclerView list(MineOrderManagementFragment page) {
        return page.requireView().findViewById(R.id.mRecyclerViewOrderList);
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> ids(MineOrderManagementFragment page) {
        List<Integer> out = new ArrayList<>();
        // Ids come from the adapter data, not from views, so rows off screen count too.
        for (OrderListBean.Record r : ((BaseQuickAdapter<OrderListBean.Record, ?>) list(page).getAdapter()).getData()) out.add(r.getId());
        return out;
    }

    private static View row(MineOrderManagementFragment page, int id) {
        int index = ids(page).indexOf(id);
        // Fails and names the listed ids when the order is missing.
        assertTrue("order " + id + " not listed in " + ids(page), index >= 0);
        // Scrolls and settles so the holder exists; it is null for a row that is not laid out.
        list(page).scrollToPosition(index);
        settle(20);
        RecyclerView.ViewHolder holder = list(page).findViewHolderForAdapterPosition(index);
        assertNotNull(holder);
        return holder.itemView;
    }

    /** The texts of the row's visible action buttons, in their order. */
    private static List<String> buttons(View row) {
        List<String> out = new ArrayList<>();
        // Checks a fixed sequence of button ids, so the result lists the visible buttons in that
        // sequence whatever their layout order.
        for (int id : new int[] {R.id.tvPaymentOffline, R.id.tvPaymentConfirm, R.id.tvInvoice, R.id.tvConfirmShip, R.id.tvNotifyDelivery,
                R.id.tvViewLogistics, R.id.tvReminderPay, R.id.tvContactBuyer}) {
            if (row.findViewById(id).getVisibility() == View.VISIBLE) out.add(text(row, id));
        }
        return out;
    }

    private static void confirmPrompt(String title) {
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The title is read from the dialog's decor view before tvConfirm is tapped.
        assertEquals(title, text(prompt.getWindow().getDecorView(), R.id.tvTitle));
        click(prompt.findViewById(R.id.tvConfirm));
    }

    private static Intent nextStarted() {
        // A one-slot array lets the lambda keep the Intent that getNextStartedActivity removes
        // from the queue.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String text(Activity screen, int id) {
        // Searches the whole window from its decor view rather than only the content view.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // 600 ms of idling keeps taps apart; the 20 ms afterwards runs what the tap posted.
        settle(600);
        assertTrue(view.performClick());
        settle(20);
    }

    private static void settle(long ms) {
        // Moves the main looper's clock on and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits as Screens.waitFor does, moving the looper's clock on 20 ms a round. */
    private static void waitFor(BooleanSupplier condition) {
        // Polls for up to 5000 ms in steps of 20 ms.
        Screens.waitFor(condition, 5000, 20);
    }
}
