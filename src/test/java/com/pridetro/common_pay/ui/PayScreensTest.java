/*
 * Robolectric tests that drive the payment, top-up, withdrawal and pin screens the way a user
 * does, then check both what each screen shows and what the backend stored in its tables. Each
 * test logs a user in with Backend.login, opens its screen through an ARouter postcard or a
 * captured intent, taps with testsupport.Screens.click, and reads toasts and dialogs through
 * Robolectric shadows. The helpers at the end keep no fields of their own. They share the
 * application's queue of started intents, which nextStarted empties one intent at a time, so every
 * screen a tap starts must be taken from that queue before the next one can be read.
 */
package com.pridetro.common_pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Screens.click;
import static testsupport.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.pridetro.common_library.widgets.dialog.PromptDialog;
import com.pridetro.common_pay.R;
import com.pridetro.module_order.http.params.OrderDealParams;
import com.pridetro.module_order.viewmodel.OrderViewModel;
import com.pridetro.module_user.ui.wallet.BalanceInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.BackendServer;
import testsupport.Backend;

/**
 * Paying and the wallet's money screens (pay an order, top up, withdraw, pin a
 * post) against the backend stand-in: user 1 buys (balance 1280.50, no Alipay account bound),
 * user 2 owns post 1 (balance 5600). The Alipay and WeChat stand-ins never pay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PayScreensTest {

    /**
     * Runs before every test, so each test begins after Backend.start and then picks its user with
     * Backend.login, whose returned server is what the assertions read.
     */
    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void payCentreSubmitsAnOrderForOfflinePaymentPendingTheSeller() {
        BackendServer server = Backend.login(1);
        // The order list's 付款 settles unpaid order 1001 as a deal and opens the pay centre with it.
        OrderViewModel orders = new OrderViewModel();
        // The request names a single union for order 1001, the same shape orderDeal receives from
        // the order list.
        OrderDealParams.Union union = new OrderDealParams.Union();
        union.setId(1001);
        OrderDealParams params = new OrderDealParams();
        params.setUnions(Collections.singletonList(union));
        orders.orderDeal(1L, params);
        // orderDeal answers asynchronously, and its result is needed as the pay centre's
        // mOrderDealBean extra, so the LiveData is polled until it holds a value.
        waitFor(() -> orders.getOrderDealResult().getValue() != null);
        Activity pay = open(ARouter.getInstance().build("/pay/paypageactivity").withInt("paymentCenterActivity", 101)
                .withString("mOrderDealBean", GsonUtils.toJson(orders.getOrderDealResult().getValue())));
        RecyclerView channels = pay.findViewById(R.id.mRecyclerView);
        // Channels arrive from the backend after setup, so the test waits until exactly one row is
        // bound before reading it.
        waitFor(() -> channels.getChildCount() == 1);
        assertEquals("\uFFE5100.00", text(pay, R.id.tvTotalPrice));
        // Only the offline channel is offered, with its reminder.
        assertEquals("线下支付", ((TextView) channels.getChildAt(0).findViewById(R.id.tvPayName)).getText().toString());
        assertEquals(View.VISIBLE, channels.getChildAt(0).findViewById(R.id.tvOfflinePaymentReminder).getVisibility());

        click(pay.findViewById(R.id.tvConfirmPayment));
        confirm("确认使用线下支付？");
        // nextStarted consumes the intent the confirm started, so that same intent can be used to
        // build the callback screen further down.
        Intent result = nextStarted();
        assertEquals(PayCallbackActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("isOffline", false));
        // Stored: the order is left unpaid, marked offline with its pay code, for the seller to confirm.
        JsonObject order = server.table("orders").get(1001L);
        assertEquals(1, order.get("result").getAsInt());
        assertEquals("offline", order.get("payType").getAsString());
        assertTrue(order.get("payInNo").getAsString().startsWith("PAY"));
        // 付款 again is refused, and the payment keeps its orders and its offline mark.
        List<String> errors = new ArrayList<>();
        // Refusals arrive as toast events on the view model's default UI holder, so the observer
        // is registered before the second deal is sent and collects the message.
        orders.getDefUI().getToastEvent().observeForever(errors::add);
        orders.orderDeal(1L, params);
        waitFor(() -> !errors.isEmpty());
        assertEquals("订单已提交线下支付，待商家确认", errors.get(0));
        // The payment is read under key 1001; its payType still being offline shows that the
        // refused second deal did not change it.
        assertEquals("offline", server.table("payments").get(1001L).get("payType").getAsString());

        // The callback screen is built from the exact intent the pay centre started, so it sees
        // the same isOffline extra.
        Activity callback = Robolectric.buildActivity(PayCallbackActivity.class, result).setup().get();
        assertEquals("订单提交成功", ((TitleBar) callback.findViewById(R.id.mTitleBar)).getTitleView().getText().toString());
        assertEquals("订单提交成功", text(callback, R.id.tvPaySuccess));
        assertEquals(View.VISIBLE, callback.findViewById(R.id.llPaySuccess).getVisibility());
        // 查看订单 opens the order the deal paid for.
        click(callback.findViewById(R.id.tvCheckOrder));
        // The order detail loads its data after creation, so its code text is polled until it
        // shows U1001.
        Activity detail = open(nextStarted());
        waitFor(() -> "U1001".equals(text(detail, com.pridetro.module_order.R.id.tvOrderCode)));
    }

    @Test
    public void anOrderNoLongerUnpaidGetsNoChannels() {
        BackendServer server = Backend.login(1);
        // The deal JSON is written by hand for order 1003, whose stored result is 100, not the
        // unpaid state, so the pay centre refuses it.
        Activity pay = open(ARouter.getInstance().build("/pay/paypageactivity").withInt("paymentCenterActivity", 101)
                .withString("mOrderDealBean", "{\"id\":1003,\"actualPrice\":980.00}"));
        waitFor(() -> "订单不是待付款状态".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // With no channel loaded, the confirm tap must do nothing: the list stays empty, no screen
        // starts, and order 1003 keeps result 100.
        click(pay.findViewById(R.id.tvConfirmPayment));
        assertEquals(0, ((RecyclerView) pay.findViewById(R.id.mRecyclerView)).getChildCount());
        // open already consumed the pay centre's own intent, so any intent left in the queue could
        // only come from the confirm tap.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(100, server.table("orders").get(1003L).get("result").getAsInt());
    }

    @Test
    public void topUpAsksForAnAmountAndStaysUnpaidWhenAlipayDoesNotPay() {
        BackendServer server = Backend.login(1);
        Activity recharge = fromBalance(com.pridetro.module_user.R.id.ivRecharge);
        assertEquals(WalletRechargeActivity.class, recharge.getClass());
        // The channel icons appear only after the screen's data arrives, so the test waits for the
        // Alipay icon before tapping.
        waitFor(() -> recharge.findViewById(R.id.ivAliPay).getVisibility() == View.VISIBLE);

        click(recharge.findViewById(R.id.tvRechargeNow));
        // With the amount field empty, the tap is refused with a toast that is read right after
        // the tap.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) recharge.findViewById(R.id.editAmount)).setText("200");
        click(recharge.findViewById(R.id.ivAliPay));
        click(recharge.findViewById(R.id.tvRechargeNow));
        waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Stored: a pending Alipay top-up of 200; the balance did not move.
        JsonObject bill = server.table("payBills").values().iterator().next();
        assertEquals("charge", bill.get("kind").getAsString());
        assertEquals("alipay", bill.get("ptype").getAsString());
        // Amounts are compared with compareTo, which ignores scale; BigDecimal.equals would treat
        // 200 and 200.00 as different.
        assertEquals(0, new BigDecimal("200").compareTo(bill.get("amount").getAsBigDecimal()));
        assertEquals(0, bill.get("status").getAsInt());
        assertEquals(0, new BigDecimal("1280.50").compareTo(balance(server, 1)));
        // The failed payment does not close the top-up screen.
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void withdrawalShowsTheFeeAndNeedsAnAmountAndABoundAccount() {
        BackendServer server = Backend.login(1);
        Activity withdraw = fromBalance(com.pridetro.module_user.R.id.ivCashOut);
        assertEquals(WalletWithdrawalActivity.class, withdraw.getClass());
        // The available amount is shown from the balance of 1280.50 as soon as setup ends, before
        // the channel icons appear.
        assertEquals("可提现金额¥1280.50", text(withdraw, R.id.tvAmount));
        waitFor(() -> withdraw.findViewById(R.id.ivAliPay).getVisibility() == View.VISIBLE);

        click(withdraw.findViewById(R.id.tvWithdrawNow));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        ((EditText) withdraw.findViewById(R.id.editAmount)).setText("100");
        click(withdraw.findViewById(R.id.ivAliPay));
        click(withdraw.findViewById(R.id.tvWithdrawNow));
        assertEquals("请先绑定账号", ShadowToast.getTextOfLatestToast());

        // Choosing WeChat passes the account check, and a fee prompt appears; its content is
        // checked before confirm taps it.
        click(withdraw.findViewById(R.id.ivWeChat));
        click(withdraw.findViewById(R.id.tvWithdrawNow));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("注：提现的手续费为千分之六", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        confirm("确认提现");
        waitFor(() -> "提现已申请".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Stored: the request with its fee, and the sum taken from the balance.
        JsonObject request = server.table("withdraws").values().iterator().next();
        // The fee is six per thousand: 100 × 0.006 = 0.60, so the sum paid out is 100 − 0.60 =
        // 99.40.
        assertEquals(0, new BigDecimal("0.60").compareTo(request.get("fee").getAsBigDecimal()));
        assertEquals(0, new BigDecimal("99.40").compareTo(request.get("actualSum").getAsBigDecimal()));
        // The balance drops by the whole requested 100, not by 99.40: 1280.50 − 100 = 1180.50.
        assertEquals(0, new BigDecimal("1180.50").compareTo(balance(server, 1)));
        // After a successful request, the amount field is cleared.
        assertEquals("", text(withdraw, R.id.editAmount));
    }

    @Test
    public void pinAPostForThreeDaysPaidFromTheWallet() {
        BackendServer server = Backend.login(2);
        // The pin icon of a post opens the top service with the post's id.
        Activity top = open(ARouter.getInstance().build("/pay/topserviceactivity").withInt("publishId", 1));
        RecyclerView times = top.findViewById(R.id.mRecyclerViewTime);
        RecyclerView channels = top.findViewById(R.id.mRecyclerViewPay);
        // Time options, pay channels and the queue text all load after creation, so all three are
        // awaited together; the length check keeps the next assertion from reading the text before
        // it is filled.
        waitFor(() -> times.getChildCount() == 3 && channels.getChildCount() == 3 && text(top, R.id.tvQueue).length() > 0);
        assertEquals("支付后立即置顶", text(top, R.id.tvQueue));
        // Before any option is tapped, the price shows 10.00.
        assertEquals("\uFFE510.00", text(top, R.id.tvPrice));

        // Tapping the second time option changes the price to 25.00, the sum later taken from the
        // balance.
        click(times.getChildAt(1));
        assertEquals("\uFFE525.00", text(top, R.id.tvPrice));
        // The third channel row is the balance channel; choosing it leads to the confirm prompt
        // below.
        assertEquals("余额支付", ((TextView) channels.getChildAt(2).findViewById(R.id.tvPayName)).getText().toString());
        click(channels.getChildAt(2));
        click(top.findViewById(R.id.tvPay));
        confirm("确认使用余额支付？");
        waitFor(() -> "置顶成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(top.isFinishing());
        // Stored: 25.00 left the balance and post 1 is pinned for three days.
        assertEquals(0, new BigDecimal("5575.00").compareTo(balance(server, 2)));
        JsonObject post = server.posts().get(1L);
        assertEquals(1, post.get("top").getAsInt());
        // 259,200,000 ms is 3 × 24 × 60 × 60 × 1000, the three-day pin.
        assertEquals(259_200_000L, post.get("topEndTime").getAsLong() - post.get("topStartTime").getAsLong());
    }

    @Test
    public void pinPaidWithAlipayStaysUnpaidAndThePostUnpinned() {
        BackendServer server = Backend.login(2);
        Activity top = open(ARouter.getInstance().build("/pay/topserviceactivity").withInt("publishId", 1));
        RecyclerView channels = top.findViewById(R.id.mRecyclerViewPay);
        waitFor(() -> channels.getChildCount() == 3 && ((RecyclerView) top.findViewById(R.id.mRecyclerViewTime)).getChildCount() == 3);
        // The first channel (Alipay) is chosen by default.
        click(top.findViewById(R.id.tvPay));
        waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(top.isFinishing());
        assertEquals(0, new BigDecimal("5600.00").compareTo(balance(server, 2)));
        // This passes when the post has no top field or its top is anything but 1, so an absent
        // field counts as unpinned.
        assertFalse(server.posts().get(1L).has("top") && server.posts().get(1L).get("top").getAsInt() == 1);
        // The pin order is still stored, with result 1, while the balance stays at 5600.
        assertEquals(1, server.table("topOrders").values().iterator().next().get("result").getAsInt());
    }

    // ---- helpers ----

    private static BigDecimal balance(BackendServer server, long userId) {
        // The balance sits under the user's info object as account.
        return server.users().get(userId).getAsJsonObject("info").get("account").getAsBigDecimal();
    }

    /** Opens the balance page as Mine does, taps one of its buttons and opens the screen it starts. */
    private static Activity fromBalance(int button) {
        Activity balance = open(ARouter.getInstance().build("/user/balancerechargeactivity"));
        assertEquals(BalanceInfoActivity.class, balance.getClass());
        click(balance.findViewById(button));
        // The intent the button started is consumed here, so the queue holds nothing from this
        // step afterwards.
        Intent intent = nextStarted();
        return Robolectric.buildActivity(activityOf(intent), intent).setup().get();
    }

    /** Navigates as the app does and builds the activity the started intent names. */
    private static Activity open(com.alibaba.android.arouter.facade.Postcard postcard) {
        // Under Robolectric, navigation only queues the start intent; the activity itself is built
        // from that intent by open(Intent).
        postcard.navigation();
        return open(nextStarted());
    }

    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(activityOf(intent), intent).setup().get();
        // Idling the main looper runs work the screen posted during setup before callers read its
        // views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityOf(Intent intent) {
        try {
            // The class comes from the intent's component name; a missing class fails the test as
            // an AssertionError instead of a checked exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent nextStarted() {
        // The one-element array lets the lambda hand back the intent it found;
        // getNextStartedActivity removes it from the queue, so each started intent is returned
        // only once.
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Confirms the prompt showing the given question. */
    private static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PromptDialog && dialog.isShowing());
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        click(dialog.findViewById(R.id.tvConfirm));
        // After the confirm tap, the prompt must have been dismissed.
        assertFalse(dialog.isShowing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
