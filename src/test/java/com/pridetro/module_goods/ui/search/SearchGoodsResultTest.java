/*
 * Tests the goods result screen: its tabs of sorted results, a new search typed on it, and results
 * limited to one shop. Each test reaches the screen through the hub or an ARouter path. page()
 * then finds a tab's list inside the fragment held in R.id.container, as the child tagged "f" plus
 * the position, and awaitPrices polls until the price column equals an expected order.
 */
package com.pridetro.module_goods.ui.search;

import static com.pridetro.module_goods.ui.search.SearchTestSupport.column;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.idle;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.open;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.pinet.cloth.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class SearchGoodsResultTest {
    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Goes through the hub so the keyword arrives as it would for a user, in the searchContent
     * extra.
     */
    private static SearchGoodsResultActivity searchFromHub(String keyword) {
        SearchFragmentTest.search(SearchFragmentTest.openHub().get(), keyword);
        return open(SearchGoodsResultActivity.class);
    }

    /** The list of the result tab at that position, once its page has been shown. */
    private static RecyclerView page(SearchGoodsResultActivity results, int position) {
        Fragment outer = results.getSupportFragmentManager().findFragmentById(R.id.container);
        // A one-element array carries the fragment out of the lambda, which assigns it and checks
        // its view in one condition.
        Fragment[] found = new Fragment[1];
        // The lookup repeats on each poll because the page may not exist yet; it counts as ready
        // only once the fragment has a view.
        waitUntil(() -> (found[0] = outer.getChildFragmentManager().findFragmentByTag("f" + position)) != null && found[0].getView() != null);
        return found[0].requireView().findViewById(R.id.mRecyclerViewSearchResult);
    }

    private static void awaitPrices(RecyclerView list, List<String> prices) {
        waitUntil(() -> column(list, R.id.tvPrice).equals(prices));
    }

    private static void tapTab(SearchGoodsResultActivity results, int position) {
        ((TabLayout) results.findViewById(R.id.mTabLayout)).getTabAt(position).select();
        // The 300 ms idle lets the tab's selection handler run before the caller starts waiting on
        // the list.
        idle(300);
    }

    /** Keyword results, newest first; 价格 sorts descending, tapped again ascending; 成交额 by turnover. */
    @Test
    public void resultsOfAKeywordSortByTheTabs() {
        SearchGoodsResultActivity results = searchFromHub("牛仔");
        assertEquals("牛仔", ((EditText) results.findViewById(R.id.editSearch)).getText().toString());
        RecyclerView all = page(results, 0);
        // Tab 0 is newest first: 22.00, 19.00, 28.00, with 60, 510 and 20 sold.
        awaitPrices(all, Arrays.asList("22.00", "19.00", "28.00"));
        assertEquals(Arrays.asList("已售60件", "已售510件", "已售20件"), column(all, R.id.tvSells));

        // Tab 2 toggles: the first tap sorts descending, the next ascending, the third descending
        // again, all reloading the same list.
        tapTab(results, 2);
        RecyclerView byPrice = page(results, 2);
        awaitPrices(byPrice, Arrays.asList("28.00", "22.00", "19.00"));
        tapTab(results, 2);
        awaitPrices(byPrice, Arrays.asList("19.00", "22.00", "28.00"));
        tapTab(results, 2);
        awaitPrices(byPrice, Arrays.asList("28.00", "22.00", "19.00"));

        tapTab(results, 1);
        // The expected order matches price times sold, descending: 19.00×510 = 9690, 22.00×60 =
        // 1320, 28.00×20 = 560.
        awaitPrices(page(results, 1), Arrays.asList("19.00", "22.00", "28.00"));
    }

    /** A new keyword typed on the result screen reloads the shown tab. */
    @Test
    public void aNewKeywordReloadsTheShownTab() {
        SearchGoodsResultActivity results = searchFromHub("牛仔");
        RecyclerView all = page(results, 0);
        awaitPrices(all, Arrays.asList("22.00", "19.00", "28.00"));
        EditText edit = results.findViewById(R.id.editSearch);
        edit.setText("雪纺");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The same list view reloads in place with the two 雪纺 prices.
        awaitPrices(all, Arrays.asList("12.50", "7.90"));
        // Blank text is not searched: the list stays.
        edit.setText("  ");
        results.findViewById(R.id.ivSearch).performClick();
        // The 500 ms idle gives a reload time to happen before the unchanged list is compared.
        idle(500);
        assertEquals(Arrays.asList("12.50", "7.90"), column(all, R.id.tvPrice));
    }

    /** Searching inside a shop lists only that shop's goods; delisted goods never show. */
    @Test
    public void aSearchInsideAShopKeepsToTheShop() {
        // shopId 2 limits the 牛仔 search to that shop, leaving only the 19.00 item.
        ARouter.getInstance().build("/goods/search_result_activity").withString("searchContent", "牛仔").withLong("shopId", 2L).navigation();
        SearchGoodsResultActivity results = open(SearchGoodsResultActivity.class);
        awaitPrices(page(results, 0), Arrays.asList("19.00"));
    }
}
