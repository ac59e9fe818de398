/*
 * Walks the goods picker of a post form with the shared Screens helpers. started builds the screen
 * that was just opened, click taps a view, column reads a TextView from each row and waitFor
 * polls. setUp logs in user 1. One case goes from the post form through the shop list and the
 * goods list back to the form. The other opens the goods list with no shop id and checks that it
 * shows the shop-id message and no goods.
 */
package com.pridetro.module_goods.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.Screens.click;
import static testsupport.Screens.column;
import static testsupport.Screens.started;
import static testsupport.Screens.waitFor;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridetro.module_comment.ui.CommentReleaseActivity;
import com.pridetro.module_goods.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.Backend;

/**
 * The goods picker of a textile-circle post: a shop (POST products/shop/biz/search), then up to
 * one of its goods (POST products/biz/search), handed back to the post form by EventBus. Seed: shop
 * 1 锦绣纺织 sells 精梳棉毛布 40支 and others.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSelectTest {

    @Before
    public void setUp() {
        // Logs in user 1 as the posting buyer; no other setup runs.
        Backend.login(1);
    }

    @Test
    public void postFormGetsOneGoodsItemOfTheChosenShop() {
        // Opens the post form by route with the extras that select the textile-circle form.
        ARouter.getInstance().build("/comment/CommentReleaseActivity").withInt("commentTypeEnum", 1).withString("type", "loop").navigation();
        CommentReleaseActivity form = (CommentReleaseActivity) started();
        click(form.findViewById(R.id.ivSelectGoods));
        Activity shops = started();
        assertEquals(VideoSelectShopActivity.class, shops.getClass());
        RecyclerView shopList = shops.findViewById(R.id.mRecyclerView);
        waitFor(() -> column(shopList, R.id.tvShopName).contains("锦绣纺织"));
        // The commission is read from the same row index as shop 1's name, so the two columns must
        // line up row for row.
        assertEquals("佣金15.0%", column(shopList, R.id.tvCommission).get(column(shopList, R.id.tvShopName).indexOf("锦绣纺织")));
        List<String> commissions = column(shopList, R.id.tvCommission);
        // The sequence button flips the commission order. The wait only checks that the column
        // changed; the exact reversal is asserted afterwards.
        click(shops.findViewById(R.id.tvSequence));
        waitFor(() -> !column(shopList, R.id.tvCommission).equals(commissions));
        Collections.reverse(commissions);
        assertEquals(commissions, column(shopList, R.id.tvCommission));
        // Taps shop 1's row, looked up again because reordering moved it.
        click(shopList.getChildAt(column(shopList, R.id.tvShopName).indexOf("锦绣纺织")));

        Activity goods = started();
        // The goods picker receives shop id 1.
        assertEquals(1L, goods.getIntent().getLongExtra("shopId", -1));
        RecyclerView goodsList = goods.findViewById(R.id.mRecyclerView);
        waitFor(() -> column(goodsList, R.id.tvGoodsName).size() > 1);
        // The good that belongs to shop 2 in the seed must not appear in shop 1's list.
        assertFalse(column(goodsList, R.id.tvGoodsName).contains("弹力牛仔布 10安"));

        click(goods.findViewById(R.id.tvConfirm));
        // Confirming with nothing picked keeps the picker open and shows a toast.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // The first row's name is kept before tapping, to match it in the form later.
        String first = column(goodsList, R.id.tvGoodsName).get(0);
        click(goodsList.getChildAt(0));
        // Picking a second good is refused with the one-item limit toast, so only the first stays
        // picked.
        click(goodsList.getChildAt(1));
        assertEquals("最多选择1件商品", ShadowToast.getTextOfLatestToast());

        click(goods.findViewById(R.id.tvConfirm));
        // Confirming closes both the goods picker and the shop list, and the form's list shows
        // only the picked good.
        assertTrue(goods.isFinishing());
        assertTrue(shops.isFinishing());
        assertEquals(List.of(first), column(form.findViewById(R.id.mRecyclerView), R.id.tvGoodsName));
    }

    @Test
    public void goodsPickerWithoutAShopSaysSo() {
        // Opens the goods picker by route with no shop id at all.
        ARouter.getInstance().build("/goods/VideoSelectGoodsActivity").navigation();
        Activity goods = started();
        assertEquals("店铺ID为空", ShadowToast.getTextOfLatestToast());
        // Idles a second so any request the screen might send could have finished.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Nothing was asked for: the list stays empty.
        assertTrue(((goods.adapter.VideoGoodsAdapter) ((RecyclerView) goods.findViewById(R.id.mRecyclerView)).getAdapter()).getData().isEmpty());
    }

}
