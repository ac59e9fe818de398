/*
 * Drives the category home fragment, opened by route, to choose a root category and a child, then
 * checks the price order of the goods list that opens. SortRulesTest reuses the static helpers.
 * laidOut lays a list out at a fixed size so its rows become children, and texts reads one
 * TextView per row. click taps the row at an adapter position, and await polls a value for up to 5
 * s before asserting it. page finds the goods list of a ViewPager2 page, and awaitPrices combines
 * page and await.
 */
package com.pridetro.module_goods.ui.sort;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.pinet.cloth.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import testsupport.Backend;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class SortHomeFragmentTest {
    @Before
    public void setUp() {
        // Starts the backend server without logging anyone in.
        Backend.start();
    }

    @Test
    public void pickACategoryAndSortItsGoodsByPrice() {
        View screen = Screens.fragment("/goods/sort_home").requireView();
        RecyclerView roots = screen.findViewById(R.id.mRecyclerViewStartSort);
        RecyclerView children = screen.findViewById(R.id.mRecyclerViewEndSort);
        // The roots come from the network, so they are awaited. The first root's children are then
        // asserted without waiting, so they must be showing by then.
        awaitTexts(Arrays.asList("针织面料", "梭织面料", "辅料"), roots, R.id.tvNameType);
        assertEquals(Arrays.asList("棉毛布", "卫衣布", "罗纹布"), texts(children, R.id.tvTypeEnd));

        // Tapping root 1 replaces the child list with that root's children.
        click(roots, 1);
        assertEquals(Arrays.asList("牛仔布", "雪纺", "府绸"), texts(children, R.id.tvTypeEnd));
        // Tapping the first child starts the goods list screen for it.
        click(children, 0);

        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SortGoodsListActivity.class.getName(), intent.getComponent().getClassName());
        SortGoodsListActivity list = Robolectric.buildActivity(SortGoodsListActivity.class, intent).setup().get();
        assertEquals("牛仔布", ((TitleBar) list.findViewById(R.id.mTitleBar)).getTitleView().getText().toString());
        // 综合: newest first; a first tap on 价格 only opens its page, each further tap flips the order
        awaitPrices(list, 0, "22.00", "19.00", "28.00");

        TabLayout.Tab price = ((TabLayout) list.findViewById(R.id.mTabLayout)).getTabAt(2);
        // The first tap on the price tab moves the pager to page 2. idle lets that page be made
        // before its prices are polled, and they still show the newest-first order.
        price.view.performClick();
        idle();
        awaitPrices(list, 2, "22.00", "19.00", "28.00");
        price.view.performClick();
        awaitPrices(list, 2, "19.00", "22.00", "28.00");
        price.view.performClick();
        awaitPrices(list, 2, "28.00", "22.00", "19.00");
    }

    static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Lays the list out tall enough for all its rows. */
    static RecyclerView laidOut(RecyclerView list) {
        // The height is EXACTLY 4000 px, so RecyclerView makes views for every row that fits; rows
        // past that height would not be children and texts would miss them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /**
     * Assumes every row holds a TextView with the given id; a row without one would throw when its
     * text is read.
     */
    static List<String> texts(RecyclerView list, int id) {
        laidOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    static void click(RecyclerView list, int position) {
        // The list is laid out first because findViewHolderForAdapterPosition only finds rows that
        // are laid out; an off-screen position gives null.
        laidOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Stops on a match or after 5 s, whichever comes first. The final assertEquals then fails with
     * both values, and a null shown value never equals the expected one.
     */
    static <T> void await(T expected, Supplier<T> shown) {
        long end = System.currentTimeMillis() + 5000;
        while (!expected.equals(shown.get()) && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertEquals(expected, shown.get());
    }

    static void awaitTexts(List<String> expected, RecyclerView list, int id) {
        // Re-lays out and re-reads the whole column on each poll.
        await(expected, () -> texts(list, id));
    }

    /** The goods list of the tab page shown, by price. */
    static RecyclerView page(SortGoodsListActivity activity, int tab) {
        ViewPager2 pager = activity.findViewById(R.id.mViewPager2);
        // A pager on another page fails at once, inside await, instead of being waited out.
        assertEquals(tab, pager.getCurrentItem());
        // The page fragment is looked up by the tag "f" plus the page index, the tag
        // FragmentStateAdapter gives when item ids equal positions.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
        // Gives null while the page fragment or its view is not made yet, so await keeps polling.
        return page == null || page.getView() == null ? null : page.requireView().findViewById(R.id.mRecyclerView);
    }

    static void awaitPrices(SortGoodsListActivity activity, int tab, String... prices) {
        await(Arrays.asList(prices), () -> {
            RecyclerView list = page(activity, tab);
            // A missing list maps to null, which never equals the expected prices.
            return list == null ? null : texts(list, R.id.tvPrice);
        });
    }
}
