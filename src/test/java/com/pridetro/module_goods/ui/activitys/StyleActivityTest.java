/*
 * Robolectric tests of StyleActivity opened from the goods home fragment, with the backend started
 * and no login. Two kinds of entry are covered. A season slot opens a page with a title, a goods
 * list, two further goods lists and a shops list. A fixed activity slot opens a page of category
 * tabs, where tapping a tab narrows the goods list to that category. names() trims each goods name
 * read from the list, and all waits poll until the server data is shown.
 */
package com.pridetro.module_goods.ui.activitys;

import static com.pridetro.module_goods.ui.search.SearchTestSupport.column;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.open;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pinet.cloth.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.Backend;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class StyleActivityTest {
    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Names are trimmed so that comparisons ignore leading and trailing spaces in the row text.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (String name : column(list, R.id.tvGoodsName)) out.add(name.trim());
        return out;
    }

    /** A seasonal slot (ids 1–4) opens its page: title, the activity's goods on sale and its two shops. */
    @Test
    public void aSeasonSlotShowsItsGoodsAndShops() {
        View home = Screens.fragment("/goods/goods_home").requireView();
        RecyclerView seasons = home.findViewById(R.id.mRecyclerViewSeasons);
        // All four season slots must be laid out before the first one is tapped.
        waitUntil(() -> seasons.getChildCount() == 4);
        seasons.getChildAt(0).performClick();
        StyleActivity page = open(StyleActivity.class);

        assertEquals("爆款清单", ((TextView) page.findViewById(R.id.tvStyle2Title)).getText().toString());
        RecyclerView goods = page.findViewById(R.id.mRecyclerViewGoods);
        // The goods arrive from the server; once all five rows show, they are compared in order.
        waitUntil(() -> names(goods).size() == 5);
        assertEquals(Arrays.asList("蕾丝花边 3厘米", "弹力牛仔布 10安", "素色雪纺 75D", "精梳棉毛布 40支", "弹力罗纹布"), names(goods));
        // These lists are checked by adapter item count, which also counts rows not laid out on
        // screen.
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.mRecyclerViewGoodsTop)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.mRecyclerViewGoodsCenter)).getAdapter().getItemCount());
        RecyclerView shops = page.findViewById(R.id.mRecyclerViewShopShow);
        // The shops list must hold exactly these two titles, in this order.
        waitUntil(() -> column(shops, R.id.tvTitle).equals(Arrays.asList("锦绣纺织", "二号布行")));
    }

    /** Other ids (the fixed slots) show category tabs from the activity's goods; a tab keeps to its category. */
    @Test
    public void aFixedSlotShowsCategoryTabs() {
        View home = Screens.fragment("/goods/goods_home").requireView();
        TextView slot = home.findViewById(R.id.tvActivityName1);
        // Waits until the slot's name has loaded, so the tap opens a slot that already has its
        // data.
        waitUntil(() -> slot.getText().length() > 0);
        home.findViewById(R.id.ivActivity1).performClick();
        StyleActivity page = open(StyleActivity.class);

        assertEquals("春季新品", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView tabs = page.findViewById(R.id.mRecyclerViewTab);
        // The tab row is "全部" followed by one tab per category found in the activity's goods.
        waitUntil(() -> column(tabs, R.id.tvTab).equals(Arrays.asList("全部", "棉毛布", "卫衣布", "牛仔布", "雪纺")));
        RecyclerView goods = page.findViewById(R.id.mRecyclerViewGoods);
        // Under "全部" all seven goods are listed.
        waitUntil(() -> names(goods).size() == 7);

        // Child 3 is the 牛仔布 tab: 全部 is 0, 棉毛布 is 1, 卫衣布 is 2 and 牛仔布 is 3.
        tabs.getChildAt(3).performClick();
        waitUntil(() -> names(goods).equals(Arrays.asList("水洗牛仔布 12安", "弹力牛仔布 10安", "复古牛仔布 14安")));
        // The tapped tab shows its mViewGoods view.
        assertEquals(View.VISIBLE, tabs.getChildAt(3).findViewById(R.id.mViewGoods).getVisibility());
    }
}
