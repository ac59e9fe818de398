/*
 * Robolectric tests of the Mine tab's wallet screens at a fixed 360x780 dp screen size. setUp
 * starts the backend. Each test logs in as the seeded user it needs, opens a screen by route or
 * from the Mine fragment, follows clicks with started(), and waits until labels and lists show the
 * seeded values. Pager pages are found through the fragment manager by tag once they have a view,
 * so a test can switch tabs with setCurrentItem and then read the new page. The Alipay test also
 * checks the stored user record and the session TokenManager holds.
 */
package com.pridetro.module_user.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Screens.child;
import static testsupport.Screens.click;
import static testsupport.Screens.started;
import static testsupport.Screens.waitFor;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.pridetro.common_library.widgets.TabLayoutViewPagerWidgets;
import com.pridetro.module_user.R;
import com.pridetro.module_user.ui.MineFragment;
import com.pridetro.module_user.ui.userinfo.BindAccountActivity;
import com.pridetro.module_user.ui.userinfo.BindAccountInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * The wallet pages of Mine (balance and records, income by source, cloth tickets,
 * bind Alipay, the seller's money in and out) against the backend stand-in's seed: user 1
 * (balance 1280.50, 5 tickets, 3 sign-ins, 2 tickets spent today), user 2 (shop income 420.00
 * today), user 3 owns shop 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class WalletScreensTest {

    @Before
    public void setUp() {
        // Only starts the backend; each test picks its user with Backend.login, and most ignore
        // the returned server.
        Backend.start();
    }

    @Test
    public void balancePageFromMineShowsBalanceTicketsAndThisMonthsRecords() {
        Backend.login(1);
        // The Mine route's fragment holds the buyer page as a MineFragment child; the balance row
        // is on that page.
        Fragment mine = Screens.fragment("/user/minenewfragment");
        MineFragment buyer = child(mine, MineFragment.class);
        click(buyer.requireView().findViewById(R.id.llBalance));
        // started() returns the activity the click launched, and its class is checked next.
        Activity balance = started();
        assertEquals(BalanceInfoActivity.class, balance.getClass());

        RecyclerView records = balance.findViewById(R.id.mRecyclerView);
        // The list can have children before its rows are bound. Requiring a tvAmount in the first
        // child also rules out a child without one, as an empty list shows.
        waitFor(() -> "1280.50".equals(text(balance, R.id.tvBalance)) && records.getChildCount() > 0
                && records.getChildAt(0).findViewById(R.id.tvAmount) != null);
        assertEquals("布票数量：5张", text(balance, R.id.tvTicketsNumber));
        // The newest record of the month: today's refund into the wallet.
        assertEquals("+50.00", ((TextView) records.getChildAt(0).findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("退款", ((TextView) records.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());

        // Tapping the first row opens its detail, which repeats the amount and type and adds the
        // wording of the record.
        click(records.getChildAt(0));
        Activity detail = started();
        assertEquals(EarningsDetailActivity.class, detail.getClass());
        assertEquals("+50.00", text(detail, R.id.tvAmount));
        assertEquals("退款", text(detail, R.id.tvType));
        assertEquals("退款至钱包", text(detail, R.id.tvContent));
    }

    @Test
    public void incomeStatisticsShowsShopIncomeOfTheMonth() {
        Backend.login(2);
        // Opened by route directly rather than through the Mine tab.
        Activity balance = open("/user/balancerechargeactivity");
        click(balance.findViewById(R.id.tvIncomeStatistics));
        FragmentActivity wallet = (FragmentActivity) started();
        assertEquals(WalletActivity.class, wallet.getClass());

        // Page 0 is shop income; walletTab waits until the pager has created it with a view.
        WalletFragment shop = walletTab(wallet, 0);
        RecyclerView records = shop.requireView().findViewById(R.id.mRecyclerView);
        // User 2 has exactly one shop record this month, matching the 420.00 total.
        waitFor(() -> "420.00".equals(text(shop, R.id.tvIncome)) && records.getChildCount() == 1);
        assertEquals("店铺收益", text(shop, R.id.tvTitle));
        assertEquals("+420.00", ((TextView) records.getChildAt(0).findViewById(R.id.tvAmount)).getText().toString());

        // 推广收益: none this month.
        TabLayoutViewPagerWidgets tabs = wallet.findViewById(R.id.mTablayoutViewPagerWidgetsWallet);
        // false turns off smooth scrolling, so the switch to page 1 is not animated.
        tabs.getViewPager2().setCurrentItem(1, false);
        WalletFragment fashion = walletTab(wallet, 1);
        waitFor(() -> "推广收益".equals(text(fashion, R.id.tvTitle)) && "0.00".equals(text(fashion, R.id.tvIncome)));
        RecyclerView fashionRecords = fashion.requireView().findViewById(R.id.mRecyclerView);
        // No rows, or a first child without tvAmount, both count as an empty list.
        assertTrue(fashionRecords.getChildCount() == 0 || fashionRecords.getChildAt(0).findViewById(R.id.tvAmount) == null);
    }

    @Test
    public void clothTicketsShowStreakTotalsAndThisMonthsRecords() {
        Backend.login(1);
        Activity balance = open("/user/balancerechargeactivity");
        click(balance.findViewById(R.id.llTicketsDetail));
        Activity tickets = started();
        assertEquals(ClothTicketDetailActivity.class, tickets.getClass());

        RecyclerView records = tickets.findViewById(R.id.mRecyclerView);
        // The streak and the tickets gained are both 3 for user 1; the list must also have rows
        // before the contents are read.
        waitFor(() -> "3".equals(text(tickets, R.id.tvSignDays)) && "3".equals(text(tickets, R.id.tvGetTotal))
                && records.getChildCount() > 0);
        assertEquals("5", text(tickets, R.id.tvCurrentTicket));
        // 2 tickets spent, from the seed's orders.
        assertEquals("2", text(tickets, R.id.tvUsedTotal));
        List<String> contents = new ArrayList<>();
        for (int i = 0; i < records.getChildCount(); i++) {
            // Each row is joined as content and number, so one contains check finds the
            // order-deduction row wherever it sits.
            contents.add(((TextView) records.getChildAt(i).findViewById(R.id.tvContent)).getText().toString()
                    + " " + ((TextView) records.getChildAt(i).findViewById(R.id.tvNumber)).getText().toString());
        }
        // The whole list is the failure message, so a miss prints every row.
        assertTrue(contents.toString(), contents.contains("订单抵扣 U1004 -2"));
    }

    @Test
    public void bindAnAlipayAccountForWithdrawals() {
        BackendServer server = Backend.login(1);
        Activity balance = open("/user/balancerechargeactivity");
        // The title bar's right view leads to account binding.
        click(((TitleBar) balance.findViewById(R.id.mTitleBar)).getRightView());
        Activity bind = started();
        assertEquals(BindAccountActivity.class, bind.getClass());
        click(bind.findViewById(R.id.clAliPay));
        Activity info = started();
        assertEquals(BindAccountInfoActivity.class, info.getClass());

        click(info.findViewById(R.id.tvDetermine));
        // Account is checked first, then name; each empty field gives a toast and the screen stays
        // open.
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.editAccountNumber)).setText("buyer@alipay.example");
        click(info.findViewById(R.id.tvDetermine));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.editUserName)).setText("张三");
        click(info.findViewById(R.id.tvDetermine));
        waitFor(() -> "修改成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The screen finishes itself after a successful save.
        assertTrue(info.isFinishing());
        // Stored on the user, and in the session the withdrawal page reads.
        JsonObject stored = server.users().get(1L).getAsJsonObject("info");
        assertEquals("buyer@alipay.example", stored.get("alipayNo").getAsString());
        assertEquals("张三", stored.get("realName").getAsString());
        // The session user is checked as well as the server record, since both must now hold the
        // new account.
        assertEquals("buyer@alipay.example", app.goods.UserSession.TokenManager.getUserInfo().getInfo().getAlipayNo());
    }

    @Test
    public void sellerWalletListsMoneyOutAndIn() {
        Backend.login(3);
        Activity wallet = open("/user/SellMyWalletActivity");
        // Page 0 of the seller wallet lists money going out.
        SellMyWalletFragment out = sellTab((FragmentActivity) wallet, 0);
        RecyclerView outList = out.requireView().findViewById(R.id.mRecyclerView);
        waitFor(() -> outList.getChildCount() > 0 && outList.getChildAt(0).findViewById(R.id.tvPrice) != null);
        // The first out entry is the platform service fee on order U1003, shown as a negative
        // amount.
        assertEquals("平台服务费 U1003", ((TextView) outList.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        assertEquals("-9.80", ((TextView) outList.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());

        TabLayoutViewPagerWidgets tabs = wallet.findViewById(R.id.mTablayoutViewPagerWidgets);
        // The tab switch is not animated here either, so page 1's fragment is created directly.
        tabs.getViewPager2().setCurrentItem(1, false);
        SellMyWalletFragment in = sellTab((FragmentActivity) wallet, 1);
        RecyclerView inList = in.requireView().findViewById(R.id.mRecyclerView);
        // Exactly two incoming entries; the first, 980.00, is paid by Buyer One.
        waitFor(() -> inList.getChildCount() == 2 && inList.getChildAt(0).findViewById(R.id.tvPrice) != null);
        assertEquals("+980.00", ((TextView) inList.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("Buyer One", ((TextView) inList.getChildAt(0).findViewById(R.id.tvUserName)).getText().toString());
    }

    // ---- helpers ----

    private static Activity open(String route) {
        // Under Robolectric the route start is only recorded; started() turns it into the
        // activity.
        ARouter.getInstance().build(route).navigation();
        return started();
    }

    private static WalletFragment walletTab(FragmentActivity activity, int position) {
        return tab(activity, WalletFragment.class, position);
    }

    private static SellMyWalletFragment sellTab(FragmentActivity activity, int position) {
        return tab(activity, SellMyWalletFragment.class, position);
    }

    /** The pager page of the given type and position ("f" + position is the pager's tag), once it has a view. */
    private static <T extends Fragment> T tab(FragmentActivity activity, Class<T> type, int position) {
        List<T> found = new ArrayList<>();
        waitFor(() -> {
            // The lookup is by tag alone, so before the page exists it yields null.
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            // isInstance also rejects null, so a page that is not created yet keeps the wait
            // going.
            if (type.isInstance(f) && f.getView() != null) {
                found.add(type.cast(f));
                return true;
            }
            return false;
        });
        // The list is how the lambda hands back the page it found.
        return found.get(0);
    }


    private static String text(Activity activity, int id) {
        // Reads a label from an activity; the overload below reads from a fragment's view, and
        // requireView throws if that view is gone.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

}
