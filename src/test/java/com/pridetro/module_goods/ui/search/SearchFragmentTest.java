/*
 * Tests the search hub opened from the home feed: hot keywords and their paging, search history,
 * tab routing, and the keyword count kept by the backend. openHub and search are package helpers
 * that the shop, colour-card and result tests also use. comeBack cycles the hub through pause and
 * stop back to resume, as a return from another screen does, and history is asserted only after
 * such a return. Launched screens are checked through the intents that nextStarted returns.
 */
package com.pridetro.module_goods.ui.search;

import static com.pridetro.module_goods.ui.search.SearchTestSupport.column;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.idle;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.nextStarted;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.openController;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pinet.cloth.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** Opens the search hub from the home feed's search bar. */
    static ActivityController<SearchActivity> openHub() {
        // The hub is reached the way a user reaches it, through the search bar of the home
        // fragment.
        View home = Screens.fragment("/goods/goods_home").requireView();
        home.findViewById(R.id.mConstraintLayoutSearch).performClick();
        // The controller is returned rather than only the activity, so comeBack can drive its
        // lifecycle.
        return openController(SearchActivity.class);
    }

    /** Types the text and presses the keyboard's search key. */
    static void search(SearchActivity hub, String text) {
        EditText edit = hub.findViewById(R.id.editSearch);
        edit.setText(text);
        // IME_ACTION_SEARCH runs the same handler as the keyboard's search key; the 300 ms idle
        // lets the launch or the request go out.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(300);
    }

    /** Leaves the hub for another screen and comes back to it. */
    private static void comeBack(ActivityController<SearchActivity> hub) {
        // A stop and restart like this is what the hub goes through when the user comes back from
        // another screen.
        hub.pause().stop().restart().start().resume();
        idle(300);
    }

    /** Hot keywords page on with 换一批, a search is kept in the history and opens the goods results; clearing empties it. */
    @Test
    public void hubShowsHotKeywordsKeepsHistoryAndSearchesGoods() {
        ActivityController<SearchActivity> controller = openHub();
        SearchActivity hub = controller.get();
        RecyclerView hot = hub.findViewById(R.id.mRecyclerViewHot);
        // The first hot batch has 10 keywords, led by 牛仔布; 换一批 brings a batch of 3, and a third
        // tap shows 10 again.
        waitUntil(() -> hot.getAdapter().getItemCount() == 10);
        assertEquals("牛仔布", column(hot, R.id.tvSearchRecord).get(0));
        hub.findViewById(R.id.tvChangeBatch).performClick();
        waitUntil(() -> hot.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("弹力", "蕾丝", "水洗"), column(hot, R.id.tvSearchRecord));
        idle(600);
        hub.findViewById(R.id.tvChangeBatch).performClick();
        waitUntil(() -> hot.getAdapter().getItemCount() == 10);

        search(hub, "雪纺");
        Intent results = nextStarted();
        assertEquals(SearchGoodsResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("雪纺", results.getStringExtra("searchContent"));
        // Each search is followed by a return to the hub before the next one, as after a real
        // visit to the results.
        comeBack(controller);
        search(hub, "府绸");
        // The second launch is consumed so that later nextStarted calls see only newer launches.
        nextStarted();
        comeBack(controller);
        RecyclerView history = hub.findViewById(R.id.mRecyclerViewRecord);
        waitUntil(() -> history.getAdapter().getItemCount() == 2);
        // Newest first: 府绸 was searched after 雪纺.
        assertEquals(Arrays.asList("府绸", "雪纺"), column(history, R.id.tvSearchRecord));

        // A history entry or a hot keyword searches again.
        history.getChildAt(1).performClick();
        assertEquals("雪纺", nextStarted().getStringExtra("searchContent"));
        column(hot, R.id.tvSearchRecord);
        hot.getChildAt(0).performClick();
        assertEquals("牛仔布", nextStarted().getStringExtra("searchContent"));

        hub.findViewById(R.id.tvRemoveRecord).performClick();
        waitUntil(() -> history.getAdapter().getItemCount() == 0);
        // The cleared history stays empty after another return to the hub.
        comeBack(controller);
        assertEquals(0, history.getAdapter().getItemCount());
    }

    /** Whitespace-only input opens nothing and is not kept. */
    @Test
    public void blankInputIsIgnored() {
        ActivityController<SearchActivity> controller = openHub();
        SearchActivity hub = controller.get();
        // Whitespace is tried both with the keyboard key and with the search icon; a null next
        // activity shows that neither launched a screen.
        search(hub, "   ");
        hub.findViewById(R.id.ivSearch).performClick();
        idle(300);
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        comeBack(controller);
        // The history stays empty, so the blank text was not recorded either.
        assertEquals(0, ((RecyclerView) hub.findViewById(R.id.mRecyclerViewRecord)).getAdapter().getItemCount());
    }

    /** The shop and Pantone tabs send the keyword to their own screens, the chosen tab marked. */
    @Test
    public void tabsRouteTheSearchToTheirScreens() {
        SearchActivity hub = openHub().get();
        RecyclerView tabs = hub.findViewById(R.id.mRecyclerViewTab);
        // Five tabs in this order; only positions 1 (shops) and 4 (Pantone) are exercised, paired
        // by index with the screens array.
        assertEquals(Arrays.asList("商品", "店铺", "动态", "用户", "潘通色号"), column(tabs, R.id.tvTab));
        int[] positions = {1, 4};
        String[] screens = {SearchShopActivity.class.getName(), ColorCardActivity.class.getName()};
        for (int i = 0; i < positions.length; i++) {
            tabs.getChildAt(positions[i]).performClick();
            column(tabs, R.id.tvTab);
            // mViewGoods marks the chosen tab: it is visible under the selected one and gone under
            // the first.
            assertEquals(View.VISIBLE, tabs.getChildAt(positions[i]).findViewById(R.id.mViewGoods).getVisibility());
            assertEquals(View.GONE, tabs.getChildAt(0).findViewById(R.id.mViewGoods).getVisibility());
            search(hub, "黑色");
            Intent opened = nextStarted();
            assertEquals(screens[i], opened.getComponent().getClassName());
            assertEquals("黑色", opened.getStringExtra("searchContent"));
        }
    }

    /** A goods search counts the keyword in the stand-in's hot list. */
    @Test
    public void aSearchCountsTowardsTheHotKeywords() {
        // times is read before the search so the wait can expect exactly one more, for example 5
        // before and 6 after.
        JsonObject key = server.table("searchKeys").get(2L);
        long times = key.get("times").getAsLong();
        search(openHub().get(), "雪纺");
        // The result screen is brought up so its goods search runs before the count is awaited.
        openController(SearchGoodsResultActivity.class);
        waitUntil(() -> key.get("times").getAsLong() == times + 1);
    }
}
