/*
 * Drives the marketing sign-up screens under Robolectric against a backend logged in as user 3,
 * then checks both the screens and the rows the backend stored. Each test enters through the
 * ARouter path, takes each newly launched screen with started(), and polls with waitFor until the
 * lists, which load asynchronously, show the seeded activity. The first test walks from the
 * activity list through the rules page and the goods choice to a stored sign-up. The second opens
 * the review-state pager and reads its three tabs through tab() and names(), which pump the main
 * looper until a page's list has attached and filled.
 */
package com.pridetro.module_goods.ui.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Screens.click;
import static testsupport.Screens.column;
import static testsupport.Screens.started;
import static testsupport.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pridetro.module_goods.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.BackendServer;
import testsupport.Backend;

/**
 * Signing goods up for a platform activity (/goods/marketingactivity, the seller page's 营销):
 * the activities taking sign-ups, their rules, the choice of the shop's goods on sale and the
 * review state. Seed: activity 9 秋冬面料招商会 takes sign-ups; shop 1 (user 3) has 加厚卫衣布
 * passed and 水洗牛仔布 rejected there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MarketingTest {
    /**
     * Handle on the logged-in backend, kept so the sign-up row written by the submit can be read
     * back.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Logging in as user 3 makes the screens act for shop 1, whose goods and review states the
        // assertions expect.
        server = Backend.login(3);
    }

    @Test
    public void ownerAgreesToTheRulesAndSignsAGoodsItemUp() {
        ARouter.getInstance().build("/goods/marketingactivity").navigation();
        Activity list = started();
        RecyclerView activities = list.findViewById(R.id.mRecyclerView);
        // The list arrives asynchronously, so the test waits until it shows exactly the one seeded
        // activity; getChildAt(0) below relies on that single row.
        waitFor(() -> column(activities, R.id.tvActivityName).equals(List.of("秋冬面料招商会")));

        // The tvBtn1 button of the activity row opens the rules page.
        click(activities.getChildAt(0).findViewById(R.id.tvBtn1));
        Activity rules = started();
        assertEquals(View.VISIBLE, rules.findViewById(R.id.btnEnterName).getVisibility());
        // Tapping enter before ticking llBottomRules only raises the toast; the same tap after
        // ticking is what finishes the page.
        click(rules.findViewById(R.id.btnEnterName));
        assertEquals("请同意以上协议", ShadowToast.getTextOfLatestToast());
        click(rules.findViewById(R.id.llBottomRules));
        click(rules.findViewById(R.id.btnEnterName));
        assertTrue(rules.isFinishing());

        Activity select = started();
        // The seeded activity id 9 reaches the goods choice as the aId extra; -1 would mean the
        // extra is missing.
        assertEquals(9, select.getIntent().getIntExtra("aId", -1));
        RecyclerView goods = select.findViewById(R.id.mRecyclerView);
        waitFor(() -> column(goods, R.id.tvGoodsName).contains("精梳棉毛布 40支"));
        // Submitting with nothing ticked is refused with a toast, before any row is written.
        click(select.findViewById(R.id.tvSubmit));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // The row is found by its name rather than a fixed position; indexOf cannot return -1 here
        // because waitFor has just seen the name in the column.
        View row = goods.getChildAt(column(goods, R.id.tvGoodsName).indexOf("精梳棉毛布 40支"));
        click(row.findViewById(R.id.ivSelect));
        click(select.findViewById(R.id.tvSubmit));

        // The loading dialog of the request may be the latest one for a while: wait for the prompt.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("商品已提交报名，等待审核", ((TextView) done.findViewById(R.id.tvContent)).getText().toString());
        // The new sign-up is stored in the activityGoods table as id 903, linking activity 9 to
        // product 101 with result 0, the value a fresh submission carries before review.
        JsonObject signUp = server.table("activityGoods").get(903L);
        assertEquals(9, signUp.get("activityId").getAsLong());
        assertEquals(101, signUp.get("productId").getAsLong());
        assertEquals(0, signUp.get("result").getAsInt());
        // Confirming the prompt closes the goods choice as well.
        click(done.findViewById(R.id.tvConfirm));
        assertTrue(select.isFinishing());
    }

    @Test
    public void reviewStateListsPassedRejectedWithTheReasonAndSubmittedGoods() {
        ARouter.getInstance().build("/goods/marketingactivity").navigation();
        Activity list = started();
        RecyclerView activities = list.findViewById(R.id.mRecyclerView);
        waitFor(() -> column(activities, R.id.tvActivityName).equals(List.of("秋冬面料招商会")));
        // The tvBtn2 button of the same row opens the review state, a FragmentActivity whose pager
        // pages are found by fragment tag.
        click(activities.getChildAt(0).findViewById(R.id.tvBtn2));
        FragmentActivity state = (FragmentActivity) started();

        // Tab 0 lists the passed goods; the seed has only 加厚卫衣布 passed.
        assertEquals(List.of("加厚卫衣布 320克"), names(tab(state, 0)));
        ((TabLayout) state.findViewById(R.id.mTabLayout)).getTabAt(1).select();
        // Selecting the tab first lets the pager create page 1; tab() then waits for that page to
        // appear.
        RecyclerView rejected = tab(state, 1);
        assertEquals(List.of("水洗牛仔布 12安"), names(rejected));
        // tvLookOver opens a dialog whose tvContent shows the rejection reason stored for that
        // item.
        click(rejected.getChildAt(0).findViewById(R.id.tvLookOver));
        assertEquals("价格高于活动要求", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());
        ((TabLayout) state.findViewById(R.id.mTabLayout)).getTabAt(2).select();
        // The third tab has no goods, so names() returns an empty list only after its full 1.5 s
        // wait.
        assertEquals(List.of(), names(tab(state, 2)));
    }

    /** The list of the pager's page at the position, once its first page came. */
    private static RecyclerView tab(FragmentActivity activity, int position) {
        // A lambda cannot assign a local variable, so the list is handed out through found; get(0)
        // relies on waitFor having returned only after the add.
        List<RecyclerView> found = new ArrayList<>();
        waitFor(() -> {
            // Pager pages are looked up under the tag "f" plus their position, for example "f1"
            // for the second tab.
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            // Both the type and a created view are required; a fragment that is missing or not yet
            // laid out keeps the wait going.
            if (f instanceof MarketingStateFragment && f.getView() != null) {
                found.add(f.requireView().findViewById(R.id.mRecyclerView));
                return true;
            }
            return false;
        });
        // Advancing the main looper by 600 ms gives the page's first request time to deliver
        // before names() starts polling.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        return found.get(0);
    }

    private static List<String> names(RecyclerView list) {
        // Polls for at most 1500 ms of wall time in steps of about 20 ms and returns as soon as
        // the name column is non-empty; otherwise it returns whatever is shown when time runs out,
        // which may be empty.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end && column(list, R.id.tvGoodsName).isEmpty()) idle();
        return column(list, R.id.tvGoodsName);
    }

    private static void idle() {
        // Runs the queued main-looper work, then sleeps so background threads can post their
        // results.
        ShadowLooper.idleMainLooper();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

}
