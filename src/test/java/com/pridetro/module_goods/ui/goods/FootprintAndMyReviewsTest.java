/*
 * Robolectric tests logged in as user 901, reaching two lists from the buyer page of the Mine
 * fragment: the browsing history and the user's goods reviews. The history test relies on the
 * seeded viewing data alone. The reviews test first writes order and comment rows straight into
 * the server's tables through review(), then opens the list and checks each column row by row.
 * mineBuyerPage() finds the buyer child fragment and waits until its counts are shown. text()
 * reads a TextView of a fragment's view.
 */
package com.pridetro.module_goods.ui.goods;

import static org.junit.Assert.assertEquals;
import static testsupport.Screens.child;
import static testsupport.Screens.column;
import static testsupport.Screens.startNext;
import static testsupport.Screens.waitFor;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pridetro.module_goods.R;
import com.pridetro.module_user.ui.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * Browsing history and my goods reviews, opened from the Mine tab as user 901 of the
 * stand-in's seed (goods viewed: 102, 105, then 109). The reviews and their orders are stored by
 * the test (the goods' review lists and the shops' order lists count every record).
 */
@RunWith(RobolectricTestRunner.class)
public class FootprintAndMyReviewsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.login(901);
    }

    @Test
    public void historyShowsEachViewedGoodsOnceLatestFirst() {
        Fragment mine = mineBuyerPage();
        // The footprint count is 3, one for each goods viewed.
        assertEquals("3", text(mine, com.pridetro.module_user.R.id.tvFootprintNumber));
        mine.requireView().findViewById(com.pridetro.module_user.R.id.llFootprintList).performClick();
        Activity history = startNext(FootprintListActivity.class);
        RecyclerView list = history.findViewById(R.id.mRecyclerView);
        waitFor(() -> column(list, R.id.tvGoodsName).size() == 3);
        // The rows run in the reverse of the viewing order, so the last goods viewed comes first.
        assertEquals(List.of("蕾丝花边 3厘米", "印花雪纺", "加厚卫衣布 320克"), column(list, R.id.tvGoodsName));
        // Prices show the ￥ sign and two decimal places.
        assertEquals(List.of("￥1.20", "￥12.50", "￥26.50"), column(list, R.id.tvGoodsPrice));
    }

    @Test
    public void myReviewsWithTheirGoods() {
        // This review has id 9401 on order 9301 for shop 1: product 101, sku 1011, 10 pieces at
        // 20.00, five stars, visible 1, posted seven days ago. Being five-star, it also gets a
        // picture.
        review(9401, 9301, 1, 101, 1011, 10, "20.00", 5, 1, "布料很好，颜色正", 7);
        review(9402, 9302, 2, 106, 1061, 2, "21.00", 4, 2, "发货快", 2);
        Fragment mine = mineBuyerPage();
        mine.requireView().findViewById(com.pridetro.module_user.R.id.mFlEvaluation).performClick();
        Activity reviews = startNext(MineGoodsCommentActivity.class);
        RecyclerView list = reviews.findViewById(R.id.mRecyclerView);
        waitFor(() -> column(list, R.id.tvContent).size() == 2);
        // The review from two days ago comes before the one from seven days ago, so the list is
        // newest first.
        assertEquals(List.of("发货快", "布料很好，颜色正"), column(list, R.id.tvContent));
        // The second review was posted anonymously.
        assertEquals(List.of("匿名用户", "Buyer Nine"), column(list, R.id.tvName));
        assertEquals(List.of("弹力牛仔布 10安", "精梳棉毛布 40支"), column(list, R.id.tvGoodsName));
        assertEquals(List.of("深蓝", "本白"), column(list, R.id.tvSkuName));
        // Each price equals nums times the unit price: 2 × 21.00 = ￥42.00 and 10 × 20.00 =
        // ￥200.00.
        assertEquals(List.of("￥42.00", "￥200.00"), column(list, R.id.tvPrice));
        assertEquals(List.of("x2", "x10"), column(list, R.id.tvSkuNum));
        // Row 0 is review 9402, which was given four stars.
        assertEquals(4f, ((MaterialRatingBar) list.getChildAt(0).findViewById(R.id.mMaterialRatingBar)).getRating(), 0f);
        // The first review has one picture.
        RecyclerView pictures = list.getChildAt(1).findViewById(R.id.mRecyclerView);
        assertEquals(1, pictures.getAdapter().getItemCount());
    }

    /** A review by user 901 of one line of their order [orderId] (visible 2 is anonymous; a 5-star one has a picture). */
    private void review(long id, long orderId, long shopId, long productId, long skuId, int nums, String unitPrice,
            int score, int visible, String content, int daysAgo) {
        // One day is 86,400,000 ms, so daysAgo 7 puts the review 604,800,000 ms before now.
        long at = System.currentTimeMillis() - daysAgo * 86_400_000L;
        // The order is built as JSON text with the values spliced in. unitPrice goes in as
        // written, so it must be a valid JSON number such as "20.00".
        JsonObject order = JsonParser.parseString("{\"id\": " + orderId + ", \"userId\": 901, \"shopId\": " + shopId
                + ", \"result\": 4, \"refund\": 0, \"comments\": 1, \"orders\": [{\"productId\": " + productId
                + ", \"skuId\": " + skuId + ", \"nums\": " + nums + ", \"unitPrice\": " + unitPrice + "}]}").getAsJsonObject();
        // The order is dated one day before its review.
        order.addProperty("createTime", at - 86_400_000L);
        // put() with the order id replaces any row already stored under that id.
        server.table("orders").put(orderId, order);
        JsonObject r = JsonParser.parseString("{\"id\": " + id + ", \"userId\": 901, \"orderId\": " + orderId
                + ", \"productId\": " + productId + ", \"skuId\": " + skuId + ", \"score\": " + score
                + ", \"visible\": " + visible + ", \"type\": 1, \"files\": []}").getAsJsonObject();
        r.addProperty("content", content);
        // The review's sku, priced with cents.
        r.add("sku", JsonParser.parseString("{\"id\": " + skuId + ", \"sellPrice\": " + unitPrice + ", \"sellsMoney\": 1234.5}"));
        r.addProperty("createTime", at);
        // Only five-star reviews get a file. Its path is review-<id>.png under the server's base
        // URL.
        if (score == 5) {
            JsonObject file = new JsonObject();
            file.addProperty("filePath", server.baseUrl() + "files/review-" + id + ".png");
            r.getAsJsonArray("files").add(file);
        }
        // The review is stored under its own id in the comments table.
        server.table("comments").put(id, r);
    }

    /** The buyer page of the Mine tab, once its counts show. */
    private static Fragment mineBuyerPage() {
        // The buyer page is the MineFragment child of the fragment routed at
        // "/user/minenewfragment".
        Fragment buyer = child(Screens.fragment("/user/minenewfragment"), MineFragment.class);
        waitFor(() -> "3".equals(text(buyer, com.pridetro.module_user.R.id.tvFavoritesNumber)));
        return buyer;
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

}
