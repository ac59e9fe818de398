/*
 * Checks the goods home screen against the local backend server. It covers the hot-search list,
 * banner, three fixed activity slots, season and module rows, and the goods tabs held as child
 * fragments in a ViewPager2. Tests open the screen through Screens.fragment, poll with waitUntil,
 * and find a tab's fragment by position before reading its list and page counter. Two tests change
 * seed rows in the server's tables and put them back in a finally block, even when a wait fails.
 */
package com.pridetro.module_goods.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.pinet.cloth.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class GoodsHomeFragmentTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** The home feed fills from the stand-in, the goods tab pages on, and the user is signed in for the day. */
    @Test
    public void homeFeedShowsTheSeedAndPagesTheGoods() {
        // Signed in, the home load also records a sign-in for user 1, which is checked at the end.
        Backend.login(1);
        View home = Screens.fragment("/goods/goods_home").requireView();

        RecyclerView hot = home.findViewById(R.id.mRecyclerViewGoodsHomeSort);
        waitUntil(() -> hot.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("热搜", "棉毛布", "牛仔布", "花边", "雪纺"), texts(hot));
        Banner<?, ?> banner = home.findViewById(R.id.mBanner);
        waitUntil(() -> banner.getAdapter() != null);
        // getRealCount gives the three banner entries themselves.
        assertEquals(3, banner.getRealCount());
        TextView slot3 = home.findViewById(R.id.tvActivityName3);
        waitUntil(() -> slot3.getText().length() > 0);
        assertEquals("春季新品", ((TextView) home.findViewById(R.id.tvActivityName1)).getText().toString());
        assertEquals("引领时尚", slot3.getText().toString());
        assertEquals(Arrays.asList("爆款清单", "工厂直供", "现货专区", "新品首发"), texts(home.findViewById(R.id.mRecyclerViewSeasons)));
        assertEquals(Arrays.asList("大纺织圈", "商户专区", "找布找样", "加工整理", "坯布专区"), texts(home.findViewById(R.id.mRecyclerViewModule)));

        GoodsHomeItemFragment tab = tab(home, 0);
        RecyclerView goods = tab.requireView().findViewById(R.id.mRecyclerView);
        // The first page holds 12 goods; the name check makes sure rows are bound, not just
        // counted.
        waitUntil(() -> goods.getAdapter().getItemCount() == 12 && texts(goods).contains("精梳棉毛布 40支"));
        assertTrue(texts(goods).contains("已售320件"));

        ((SmartRefreshLayout) tab.requireView().findViewById(R.id.refreshLayout)).autoLoadMore();
        // Load-more appends the remaining 2 goods, 12 + 2 = 14, and the tab's page counter moves
        // to 2.
        waitUntil(() -> goods.getAdapter().getItemCount() == 14);
        assertEquals(2, tab.getCurrentPage());

        // A sign-in row for user 1 stamped at or after local midnight shows the sign-in happened
        // today.
        assertTrue(server.signins().values().stream().anyMatch(
                s -> s.get("userId").getAsLong() == 1 && s.get("createTime").getAsLong() >= startOfToday()));
    }

    /** Each goods tab asks for its own list (position + 1), is highlighted, and stops paging at the total. */
    @Test
    public void goodsTabsShowTheirOwnListAndStopPagingAtTheTotal() {
        View home = Screens.fragment("/goods/goods_home").requireView();
        RecyclerView tabs = home.findViewById(R.id.mRecyclerViewTab);
        // All four tabs are laid out before one is tapped.
        waitUntil(() -> tabs.getChildCount() == 4);

        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((ViewPager2) home.findViewById(R.id.mViewPager2)).getCurrentItem());
        TextView chosen = tabs.getChildAt(2).findViewById(R.id.tvTitle);
        TextView other = tabs.getChildAt(0).findViewById(R.id.tvTitle);
        // The chosen title takes the highlight colour at full alpha, while other titles drop to
        // 0.4.
        assertEquals(ContextCompat.getColor(home.getContext(), R.color.goods_home_color_true), chosen.getCurrentTextColor());
        assertEquals(1.0f, chosen.getAlpha(), 0f);
        assertEquals(0.4f, other.getAlpha(), 0f);

        // 镇店之宝 holds the goods their shops recommend: four on sale in the seed.
        GoodsHomeItemFragment tab = tab(home, 2);
        RecyclerView goods = tab.requireView().findViewById(R.id.mRecyclerView);
        waitUntil(() -> goods.getAdapter().getItemCount() == 4 && texts(goods).contains("蕾丝花边 3厘米"));
        ((SmartRefreshLayout) tab.requireView().findViewById(R.id.refreshLayout)).autoLoadMore();
        // The list is already at its total of 4, so after 1.5 s of looper time the count must
        // still be 4 and the page still 1.
        idle(1500);
        assertEquals(4, goods.getAdapter().getItemCount());
        assertEquals(1, tab.getCurrentPage());
    }

    /** Pulling the page down reloads every section and starts the shown goods tab again at page 1. */
    @Test
    public void pullToRefreshReloadsTheSectionsAndTheFirstGoodsPage() {
        View home = Screens.fragment("/goods/goods_home").requireView();
        RecyclerView hot = home.findViewById(R.id.mRecyclerViewGoodsHomeSort);
        GoodsHomeItemFragment tab = tab(home, 0);
        RecyclerView goods = tab.requireView().findViewById(R.id.mRecyclerView);
        waitUntil(() -> hot.getAdapter().getItemCount() == 5 && goods.getAdapter().getItemCount() == 12);
        ((SmartRefreshLayout) tab.requireView().findViewById(R.id.refreshLayout)).autoLoadMore();
        waitUntil(() -> goods.getAdapter().getItemCount() == 14);
        // Lets the load-more finish before the refresh starts, so the refresh is seen resetting
        // page 2 to page 1.
        idle(1500);

        JsonObject rib = server.table("cates").get(13L);
        // Marks cate 13 as recommended so the refreshed hot list gains a sixth entry, 罗纹布, proving
        // that section was reloaded.
        rib.addProperty("recommend", 1);
        try {
            ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
            // The tab also falls back to its first 12 goods.
            waitUntil(() -> hot.getAdapter().getItemCount() == 6 && goods.getAdapter().getItemCount() == 12);
        } finally {
            rib.addProperty("recommend", 0);
        }
        assertTrue(texts(hot).contains("罗纹布"));
        assertEquals(1, tab.getCurrentPage());
    }

    /** The three fixed slots need three type-1 activities; without a login nobody is signed in. */
    @Test
    public void shortSlotListIsIgnoredAndNoSignInWithoutLogin() {
        int signins = server.signins().size();
        // Removing activity 7 leaves too few type-1 activities for the three slots, so the slots
        // are not filled.
        JsonObject third = server.table("activities").remove(7L);
        try {
            View home = Screens.fragment("/goods/goods_home").requireView();
            RecyclerView seasons = home.findViewById(R.id.mRecyclerViewSeasons);
            // The season row filling shows the home data has loaded; idle(500) then gives the
            // activity request time to land before the empty slot is checked.
            waitUntil(() -> seasons.getAdapter().getItemCount() == 4);
            idle(500);
            assertEquals("", ((TextView) home.findViewById(R.id.tvActivityName1)).getText().toString());
        } finally {
            server.table("activities").put(7L, third);
        }
        // No login was made, so the sign-in count must not have grown.
        assertEquals(signins, server.signins().size());
    }

    /**
     * Returns the child fragment of the home's parent fragment that shows the tab at that
     * position. It waits until ViewPager2 has created that fragment and its view, and takes the
     * first match.
     */
    private static GoodsHomeItemFragment tab(View home, int position) {
        Fragment parent = androidx.fragment.app.FragmentManager.findFragment(home);
        List<GoodsHomeItemFragment> found = new ArrayList<>();
        waitUntil(() -> {
            found.clear();
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                if (f instanceof GoodsHomeItemFragment && ((GoodsHomeItemFragment) f).getPosition() == position && f.getView() != null) {
                    found.add((GoodsHomeItemFragment) f);
                }
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /**
     * Collects the non-empty text of every TextView under v, depth-first in child order, so lists
     * can be compared by what they show.
     */
    private static List<String> texts(View v) {
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            return text.length() > 0 ? Collections.singletonList(text.toString()) : Collections.emptyList();
        }
        List<String> out = new ArrayList<>();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /**
     * Local midnight today in epoch milliseconds, the lower bound for today's sign-in.
     */
    private static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Advances the looper 50 ms per round for millis in total, with a 20 ms real sleep per round.
     */
    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            sleep();
        }
    }

    /**
     * Polls like idle but stops as soon as the condition holds, and fails after 5 s of wall time.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
