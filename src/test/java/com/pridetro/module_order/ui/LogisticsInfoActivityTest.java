/*
 * Drives the buyer's logistics screen under Robolectric against the backend started before each
 * test. Two tests log in a seeded user and walk from the Mine page through the order screen's tab
 * 3 to the order's logistics button, then read the screen built from the Intent the app started.
 * The third test calls the view model directly and collects its toast events. Every screen opened
 * through open is kept in OPENED and destroyed in reverse order after the test. Clicks, settle and
 * waitFor all advance the main looper's clock, so loads and delayed UI work run without real
 * waiting.
 */
package com.pridetro.module_order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.child;

import android.content.ClipboardManager;
import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.pinet.cloth.android.R;
import com.pridetro.module_order.bean.OrderListBean;
import com.pridetro.module_order.viewmodel.OrderManagementViewModel;
import com.pridetro.module_user.ui.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * The buyer's shipment view: user 1's order 1004 went out with 顺丰速运 waybill SF1234567890 and
 * two trace steps; user 4's order 1701 was shipped with a freight-bill image instead.
 */
@RunWith(RobolectricTestRunner.class)
public class LogisticsInfoActivityTest {
    /**
     * Only freightBillImageInsteadOfAWaybill reads this, to build the expected image URL from
     * baseUrl().
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Started before every test, including the view-model one, because each test sends
        // requests to it.
        server = Backend.start();
    }

    /** The screens a test opened, closed after it so that none of them still hears its events. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Opens a screen from the Intent the app started (or none). */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first loads are issued before the caller reads it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Recorded first so that closeScreens still destroys the screen if a later assertion
        // fails.
        OPENED.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Goes backwards so the newest screen, which sits on top of the ones that launched it, is
        // taken down first.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself may refuse to be stopped again
            }
        }
        // OPENED is static, so without this the next test would try to close these controllers
        // again.
        OPENED.clear();
    }

    @Test
    public void buyerFollowsTheWaybillAndCopiesIt() {
        // User 1 owns order 1004, which was shipped with a waybill and has two trace steps.
        Backend.login(1);
        LogisticsInfoActivity logistics = openFromShippedOrders(1004);
        RecyclerView steps = logistics.findViewById(R.id.mRecyclerViewLogisticsInfo);
        // getChildCount counts row views that are laid out, so this waits for both the trace
        // response and the layout pass after it.
        waitFor(() -> steps.getChildCount() == 2);
        // Row 0 is checked for both content and time; row 1 is checked for content only.
        assertEquals("到达绍兴转运中心", text(steps.getChildAt(0), R.id.tvContent));
        assertEquals("2026-01-03 18:40:00", text(steps.getChildAt(0), R.id.tvTime));
        assertEquals("广州市海珠区 已揽收", text(steps.getChildAt(1), R.id.tvContent));
        // The header fields sit outside the list, so they are read from the whole window.
        View screen = logistics.getWindow().getDecorView();
        assertEquals("顺丰速运", text(screen, R.id.tvLogisticsCompany));
        assertEquals("SF1234567890", text(screen, R.id.tvWaybillNumber));
        assertEquals("U1004", text(screen, R.id.tvOrderCode));
        // The waybill path leaves llLogisticsInfo hidden; the freight-bill test below expects it
        // hidden as well.
        assertEquals(View.GONE, logistics.findViewById(R.id.llLogisticsInfo).getVisibility());
        assertEquals(View.GONE, logistics.findViewById(R.id.tvEndDetermine).getVisibility());

        // The copy shows the 复制成功 toast and puts the number on the system clipboard, which
        // Robolectric keeps in memory for the check below.
        click(logistics.findViewById(R.id.tvCopyWaybillNumber));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // Shipped with a freight-bill image: the image is shown and no trace is asked for.
    @Test
    public void freightBillImageInsteadOfAWaybill() {
        // User 4 owns order 1701, which has a freight-bill image instead of a waybill.
        Backend.login(4);
        LogisticsInfoActivity logistics = openFromShippedOrders(1701);
        // This path has no row count to wait on, so the looper simply runs 500 ms for the order's
        // request to land.
        settle(500);
        // The expected path joins baseUrl() directly to files/waybill-1701.png, so it assumes that
        // baseUrl() ends with its own slash.
        assertEquals(server.baseUrl() + "files/waybill-1701.png", logistics.getImagePath());
        // The waybill row, the bottom bar and the trace section all stay hidden, so no trace is
        // shown.
        assertEquals(View.GONE, logistics.findViewById(R.id.llShipmentNumber).getVisibility());
        assertEquals(View.GONE, logistics.findViewById(R.id.llBottomLogistics).getVisibility());
        assertEquals(View.GONE, logistics.findViewById(R.id.llLogisticsInfo).getVisibility());
    }

    // An order without a waybill number has no trace to show.
    @Test
    public void noTraceWithoutAWaybill() {
        Backend.login(1);
        // No screen is opened here; the view model is built and called directly.
        OrderManagementViewModel orders = new OrderManagementViewModel();
        List<String> errors = new ArrayList<>();
        // observeForever needs no lifecycle owner; each toast text the view model posts is
        // appended to errors.
        orders.getDefUI().getToastEvent().observeForever(errors::add);
        // In the seeded data, 1003 is one of user 1's orders that has not been shipped, so it has
        // no waybill number.
        orders.getLogistics(1003);
        waitFor(() -> !errors.isEmpty());
        assertEquals("该订单没有物流单号", errors.get(0));
    }

    /** Mine → 我的订单 → 待收货 → the order's 查看物流. */
    private static LogisticsInfoActivity openFromShippedOrders(int orderId) {
        // The Mine page is reached through its route, the same way the app's navigation reaches
        // it.
        MineFragment buyer = child(Screens.fragment("/user/minenewfragment"), MineFragment.class);
        click(buyer.requireView().findViewById(R.id.llMineOrder));
        // The click only records an Intent; the order screen is then built from that Intent, so
        // its extras arrive as they do in the app.
        MineOrderActivity orders = open(MineOrderActivity.class, nextStarted(MineOrderActivity.class));
        ((TabLayout) orders.findViewById(R.id.mTabLayout)).getTabAt(3).select();
        // The 600 ms lets the pager switch to the page for tab 3 and lets that page start its
        // load.
        settle(600);
        MineOrderFragment shipped = page(orders, 3);
        // Exactly one order is expected on the tab, so adapter position 0 below is that order.
        waitFor(() -> ids(shipped).equals(List.of(orderId)));
        RecyclerView list = shipped.requireView().findViewById(R.id.mRecyclerViewOrderList);
        // The holder for position 0 exists only once the row is laid out, which the wait above
        // provides.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvViewLogistics));
        return open(LogisticsInfoActivity.class, nextStarted(LogisticsInfoActivity.class));
    }

    private static MineOrderFragment page(MineOrderActivity host, int position) {
        // A one-slot array lets the lambda hand back the fragment it found.
        MineOrderFragment[] found = new MineOrderFragment[1];
        waitFor(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                // A page counts only once its view exists and its getPosition matches, because the
                // pager can hold pages for other tabs as well.
                if (f instanceof MineOrderFragment && f.getView() != null && ((MineOrderFragment) f).getPosition() == position) {
                    found[0] = (MineOrderFragment) f;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> ids(MineOrderFragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.mRecyclerViewOrderList);
        List<Integer> out = new ArrayList<>();
        // The ids are read from the adapter's data, not from the visible rows, so rows that are
        // not laid out still count.
        for (OrderListBean.Record r : ((BaseQuickAdapter<OrderListBean.Record, ?>) list.getAdapter()).getData()) out.add(r.getId());
        return out;
    }

    private static Intent nextStarted(Class<?> type) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the Intent it returns, so each call to nextStarted sees
        // the next screen started.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Fails the test if the app started a different screen than the one expected.
        assertEquals(type.getName(), started[0].getComponent().getClassName());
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

    /** Waits as Screens.waitFor does, moving the looper's clock on 20 ms a round. */
    private static void waitFor(BooleanSupplier condition) {
        // Gives up after 5000 ms of looper time, checking the condition every 20 ms.
        Screens.waitFor(condition, 5000, 20);
    }
}
