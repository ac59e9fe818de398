/*
 * Tests the shop search screen, reached from the hub's tab at index 1, and provides fromHubTab,
 * which the colour-card tests also use. fromHubTab opens the hub, selects the tab at the given
 * index, searches the keyword there and returns the screen of the given class that opens. The
 * tests then poll the shop list's name, fans and address columns.
 */
package com.pridetro.module_goods.ui.search;

import static com.pridetro.module_goods.ui.search.SearchTestSupport.column;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.idle;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.open;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pinet.cloth.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class SearchShopActivityTest {
    @Before
    public void setUp() {
        Backend.start();
    }

    static <T extends android.app.Activity> T fromHubTab(int tab, String keyword, Class<T> screen) {
        SearchActivity hub = SearchFragmentTest.openHub().get();
        RecyclerView tabs = hub.findViewById(R.id.mRecyclerViewTab);
        column(tabs, R.id.tvTab);
        // The tab is chosen before searching because the hub sends the keyword to the screen of
        // the selected tab.
        tabs.getChildAt(tab).performClick();
        SearchFragmentTest.search(hub, keyword);
        return open(screen);
    }

    /** Shops by name, company or address with their fans and place; a new keyword searches again. */
    @Test
    public void shopsMatchingTheKeywordShowWithFansAndPlace() {
        // 纺 matches one shop, 锦绣纺织, with 1 fan in 浙江省绍兴市; a later search for 广州 matches only 二号布行.
        SearchShopActivity shops = fromHubTab(1, "纺", SearchShopActivity.class);
        RecyclerView list = shops.findViewById(R.id.mRecyclerView);
        waitUntil(() -> column(list, R.id.tvShopName).equals(Arrays.asList("锦绣纺织")));
        assertEquals(Arrays.asList("粉丝数：1"), column(list, R.id.tvFansNumber));
        assertEquals(Arrays.asList("浙江省绍兴市"), column(list, R.id.tvShopAddress));

        EditText edit = shops.findViewById(R.id.editSearch);
        edit.setText("广州");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> column(list, R.id.tvShopName).equals(Arrays.asList("二号布行")));
        assertEquals(Arrays.asList("粉丝数：2"), column(list, R.id.tvFansNumber));
        assertEquals(Arrays.asList("广东省广州市"), column(list, R.id.tvShopAddress));
    }

    /** A shop not yet approved is never found; blank text sends no search. */
    @Test
    public void pendingShopsAreNotFoundAndBlankTextIsIgnored() {
        SearchShopActivity shops = fromHubTab(1, "新开", SearchShopActivity.class);
        RecyclerView list = shops.findViewById(R.id.mRecyclerView);
        // With nothing to wait for, the test idles 1.5 s so an empty result is asserted only after
        // the request had time to come back.
        idle(1500);
        // The adapter's data is counted rather than the row views.
        assertEquals(0, ((goods.adapter.SearchShopAdapter) list.getAdapter()).getData().size());
        EditText edit = shops.findViewById(R.id.editSearch);
        edit.setText("锦绣");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> column(list, R.id.tvShopName).equals(Arrays.asList("锦绣纺织")));
        edit.setText(" ");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A single space counts as blank; 800 ms later the earlier result must still be shown.
        idle(800);
        assertEquals(Arrays.asList("锦绣纺织"), column(list, R.id.tvShopName));
    }
}
