/*
 * Robolectric test of reading one goods' reviews, with the backend started and no login. The flow
 * goes from the goods detail page to the review list and on to the photo viewer. Each screen is
 * built from the intent the previous step started, taken by next(), which polls the application's
 * queue of started activities. The test checks the review count, the average score, the authors,
 * the image-only filter, and the viewer's start position and URL list. It also checks that "all"
 * brings every review back. waitUntil() drives the main looper in 50 ms steps for up to five
 * seconds.
 */
package com.pridetro.module_goods.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pinet.cloth.android.R;
import com.pridetro.common_library.ui.ImageViewPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;

/** Reviews of 精梳棉毛布 40支: one by Buyer One with two photos, one anonymous without. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCommentActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** From the detail's review row the user reads all reviews, filters those with images and opens a photo. */
    @Test
    public void userReadsTheReviews() {
        // The detail route is given goodsId 101; under Robolectric it is only recorded, then built
        // from the intent next() returns.
        ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", 101L).navigation();
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, next()).setup().get();
        // The detail loads its reviews from the server, so the test waits until the row reads
        // 评价(2).
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tvReviewNumberDetail)).getText().toString().equals("评价(2)"));
        detail.findViewById(R.id.llReviews).performClick();
        Intent reviews = next();
        // The review list is started with the same goods id as the detail page.
        assertEquals(101L, reviews.getLongExtra("goodsId", 0));
        GoodsCommentActivity a = Robolectric.buildActivity(GoodsCommentActivity.class, reviews).setup().get();
        assertEquals("共2条评价", ((TextView) a.findViewById(R.id.tvComments)).getText().toString());
        // 4.5 is the average score of the two reviews.
        assertEquals("4.5", ((TextView) a.findViewById(R.id.tvFraction)).getText().toString());
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getChildCount() == 2);
        // Buyer One's review is listed first. The anonymous review shows 匿名用户 instead of a name.
        assertEquals(List.of("Buyer One", "匿名用户"), names(list));

        a.findViewById(R.id.tvSelectImage).performClick();
        // The image filter leaves only the review that has photos.
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("布料厚实，颜色正，回头再来。", ((TextView) list.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        RecyclerView photos = list.getChildAt(0).findViewById(R.id.mRecyclerView);
        waitUntil(() -> photos.getChildCount() == 2);
        // Tapping the second photo, at index 1, must open the viewer at position 1.
        photos.getChildAt(1).performClick();
        Intent viewer = next();
        assertEquals(ImageViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("position", 0));
        // The viewer receives every photo URL of the review as one string, which includes the
        // second photo's file.
        assertTrue(viewer.getStringExtra("imgUrlList").contains("review-6001-b.png"));

        a.findViewById(R.id.tvSelectAll).performClick();
        waitUntil(() -> list.getChildCount() == 2);
    }

    /**
     * Only laid-out child rows are read here, not adapter items.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return out;
    }

    private static Intent next() {
        Intent[] found = new Intent[1];
        // getNextStartedActivity removes the intent it returns from the queue, so each call to
        // next() gets the following start. The assignment inside the lambda keeps the intent it
        // found.
        waitUntil(() -> (found[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(found[0]);
        return found[0];
    }

    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each pass advances the looper clock by 50 ms so delayed posts can fire, then sleeps
            // 20 ms of real time for background work. The loop gives up after five seconds.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
