/*
 * Tests the Pantone colour-card search screens, with the backend started before each test. Both
 * tests reach ColorCardActivity through the hub's tab at index 4 using
 * SearchShopActivityTest.fromHubTab with the keyword 19-, then poll the card list with waitUntil,
 * since results arrive asynchronously.
 */
package com.pridetro.module_goods.ui.search;

import static com.pridetro.module_goods.ui.search.SearchTestSupport.column;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.idle;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.open;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.pinet.cloth.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class ColorCardActivityTest {
    @Before
    public void setUp() {
        // Starts the backend before each test so the search requests have seeded data to load.
        Backend.start();
    }

    /** Pantone codes find the colour templates; a template lists the goods in that colour, best sellers first. */
    @Test
    public void aPantoneCodeFindsTemplatesAndTheGoodsInTheColour() {
        // Tab 4 is the Pantone tab; the keyword 19- matches three templates, and their order is
        // asserted exactly.
        ColorCardActivity cards = SearchShopActivityTest.fromHubTab(4, "19-", ColorCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.mRecyclerViewColorCard);
        waitUntil(() -> column(list, R.id.tvColorCard).equals(Arrays.asList("黑色", "深蓝", "藏青")));

        // Tapping the first card, 黑色, opens the goods screen, titled with that card's name.
        list.getChildAt(0).performClick();
        ColorCardGoodsActivity goods = open(ColorCardGoodsActivity.class);
        assertEquals("黑色", ((TitleBar) goods.findViewById(R.id.mTitleBar)).getTitleView().getText().toString());
        RecyclerView found = goods.findViewById(R.id.mRecyclerViewGoods);
        // The three goods must appear in exactly this order, the best-seller ranking the test
        // describes.
        waitUntil(() -> column(found, R.id.tvColorCard).equals(Arrays.asList("弹力罗纹布", "弹力牛仔布 10安", "毛圈卫衣布")));
    }

    /** A colour name also finds its template; blank text keeps the list. */
    @Test
    public void colourNamesSearchTooAndBlankTextIsIgnored() {
        ColorCardActivity cards = SearchShopActivityTest.fromHubTab(4, "19-", ColorCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.mRecyclerViewColorCard);
        // Only the count is awaited here, since the first test already pins the names.
        waitUntil(() -> column(list, R.id.tvColorCard).size() == 3);
        EditText edit = cards.findViewById(R.id.editSearch);
        // 灰 is not a code but a colour name, and it narrows the list to two templates.
        edit.setText("灰");
        cards.findViewById(R.id.ivSearch).performClick();
        waitUntil(() -> column(list, R.id.tvColorCard).equals(Arrays.asList("灰色", "浅灰")));
        edit.setText("  ");
        cards.findViewById(R.id.ivSearch).performClick();
        // With no change to wait for, the test idles 800 ms; if the list is unchanged, the blank
        // text was not searched.
        idle(800);
        assertEquals(Arrays.asList("灰色", "浅灰"), column(list, R.id.tvColorCard));
    }
}
