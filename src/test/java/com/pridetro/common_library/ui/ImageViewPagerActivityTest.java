/*
 * Exercises the full-screen photo viewer through its ARouter route. The image URL list travels as
 * a JSON string with a start position, the activity is built from the recorded intent, and pages
 * are reached through the pager's adapter. One test swipes back, waits for the shown page's bitmap
 * to load from the test server, and saves it. The other passes text that is not JSON and expects
 * an error toast and no adapter.
 */
package com.pridetro.common_library.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.pinet.cloth.android.R;
import com.pridetro.common_library.widgets.HackyViewPager;
import com.pridetro.module_user.ui.userinfo.CardAndQrCodeTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class ImageViewPagerActivityTest {
    /**
     * Test server whose baseUrl the photo URLs point at, so the images can actually load.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** The photos of a review open full screen at the tapped one; the user swipes back and saves the shown photo. */
    @Test
    public void userSwipesAndSavesAPhoto() {
        // Two URLs with position 1 selects the second photo, so the counter reads 2/2, that is
        // position + 1 over the list size.
        List<String> photos = List.of(server.baseUrl() + "files/review-6001-a.png", server.baseUrl() + "files/review-6001-b.png");
        ImageViewPagerActivity a = Robolectric.buildActivity(ImageViewPagerActivity.class, viewerIntent(GsonUtils.toJson(photos), 1)).setup().get();
        HackyViewPager pager = a.findViewById(R.id.mHackyViewPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", counter(a, 1));

        pager.setCurrentItem(0);
        // setCurrentItem posts work to the main looper, and idling lets the page and its counter
        // update.
        ShadowLooper.idleMainLooper();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("1/2", counter(a, 0));
        Fragment shown = page(a, 0);
        // Saving needs a decoded image, so the test waits until the page's bitmap is loaded before
        // tapping save.
        waitUntil(() -> ((ImageViewPagerFragment) shown).getBitmap() != null);
        // Registers the test album content provider under the authority media, so the save has a
        // gallery to write into.
        Robolectric.buildContentProvider(CardAndQrCodeTest.Album.class).create("media").get();
        shown.requireView().findViewById(R.id.ivSaveImage).performClick();
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A list that is not JSON is reported and shows nothing. */
    @Test
    public void brokenImageListIsReported() {
        ImageViewPagerActivity a = Robolectric.buildActivity(ImageViewPagerActivity.class, viewerIntent("not json", 0)).setup().get();
        assertEquals("图片数据解析出错", ShadowToast.getTextOfLatestToast());
        // With an unparseable list no adapter is set, so the pager shows nothing.
        assertEquals(null, ((HackyViewPager) a.findViewById(R.id.mHackyViewPager)).getAdapter());
    }

    /** The Intent an image tap starts (reviews, feedback, logistics...). */
    private static Intent viewerIntent(String imgUrlList, int position) {
        ARouter.getInstance().build("/library/ImageViewPagerActivity").withString("imgUrlList", imgUrlList).withInt("position", position).navigation();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Fragment page(ImageViewPagerActivity a, int position) {
        HackyViewPager pager = a.findViewById(R.id.mHackyViewPager);
        // Reaches a page's fragment through the adapter's getItem for the given position.
        return ((ImageViewPagerActivity.ImageViewPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private static String counter(ImageViewPagerActivity a, int position) {
        // Each page carries its own counter view, so it is read from the page at that position.
        return ((TextView) page(a, position).requireView().findViewById(R.id.tvImageSizeView)).getText().toString();
    }

    /**
     * Polls for up to 5 s. Each round advances the main looper by 50 ms of simulated time and
     * sleeps 20 ms of real time so background loading can progress. On timeout it fails and
     * reports the last toast text.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption is rethrown unchecked, so the test fails instead of polling on.
                throw new RuntimeException(e);
            }
        }
    }
}
