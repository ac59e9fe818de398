/*
 * Covers the category rules outside the main walk-through, reusing SortHomeFragmentTest's helpers
 * for layout, tapping, polling and page lookup. Most cases build the goods list screen directly
 * from an intent with a category id and, optionally, a shop id. The others open the category home
 * fragment by route. They check the banner and highlight of a root, the sales-tab order and its
 * icon, shop filtering, a server error message, and the camera permission step before the picture
 * picker. Each case starts the backend server first.
 */
package com.pridetro.module_goods.ui.sort;

import static com.pridetro.module_goods.ui.sort.SortHomeFragmentTest.awaitPrices;
import static com.pridetro.module_goods.ui.sort.SortHomeFragmentTest.awaitTexts;
import static com.pridetro.module_goods.ui.sort.SortHomeFragmentTest.click;
import static com.pridetro.module_goods.ui.sort.SortHomeFragmentTest.idle;
import static com.pridetro.module_goods.ui.sort.SortHomeFragmentTest.page;
import static com.pridetro.module_goods.ui.sort.SortHomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelectorActivity;
import com.pinet.cloth.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import testsupport.Backend;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class SortRulesTest {
    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Builds the goods list screen directly. shopId is put only when given, so the plain case has
     * no such extra at all.
     */
    private static SortGoodsListActivity list(long cid, Long shopId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortGoodsListActivity.class)
                .putExtra("cid", cid).putExtra("title", "分类");
        if (shopId != null) {
            intent.putExtra("shopId", shopId.longValue());
        }
        return Robolectric.buildActivity(SortGoodsListActivity.class, intent).setup().get();
    }

    @Test
    public void aRootHighlightsAndShowsItsBannerOnlyWhenItHasAnIcon() {
        View screen = Screens.fragment("/goods/sort_home").requireView();
        RecyclerView roots = screen.findViewById(R.id.mRecyclerViewStartSort);
        RecyclerView children = screen.findViewById(R.id.mRecyclerViewEndSort);
        awaitTexts(Arrays.asList("针织面料", "梭织面料", "辅料"), roots, R.id.tvNameType);
        // The first root is selected on load, and its banner shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mBanner).getVisibility());

        // Root 2 has no icon, so choosing it hides the banner and colours only its own name with
        // the chosen colour.
        click(roots, 2);
        assertEquals(Arrays.asList("花边", "拉链"), texts(children, R.id.tvTypeEnd));
        assertEquals(View.GONE, screen.findViewById(R.id.mBanner).getVisibility());
        int chosen = ContextCompat.getColor(screen.getContext(), R.color.goods_sort_color_true);
        int other = ContextCompat.getColor(screen.getContext(), R.color.goods_sort_color_false);
        assertEquals(other, ((TextView) roots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNameType)).getCurrentTextColor());
        assertEquals(chosen, ((TextView) roots.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvNameType)).getCurrentTextColor());
    }

    @Test
    public void salesTabFlipsItsOrderAndTheFirstTabStaysNewestFirst() {
        // Category 21 holds three goods whose newest-first prices are 22.00, 19.00 and 28.00.
        SortGoodsListActivity activity = list(21, null);
        awaitPrices(activity, 0, "22.00", "19.00", "28.00");
        TabLayout tabs = activity.findViewById(R.id.mTabLayout);
        TabLayout.Tab sales = tabs.getTabAt(1);
        // The first tap on the sales tab only moves to page 1, which keeps the newest-first order.
        sales.view.performClick();
        idle();
        awaitPrices(activity, 1, "22.00", "19.00", "28.00");
        sales.view.performClick();
        // The second tap gives 28, 22, 19 with the ascending icon, and the third gives 19, 22, 28
        // with the descending icon; the asserts pin that pairing.
        awaitPrices(activity, 1, "28.00", "22.00", "19.00");
        ImageView icon = activity.findViewById(R.id.ivTab2);
        assertEquals(R.mipmap.goods_ic_ascending, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
        sales.view.performClick();
        awaitPrices(activity, 1, "19.00", "22.00", "28.00");
        assertEquals(R.mipmap.goods_ic_descending, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());

        // After moving back to the first tab, two more taps still leave the newest-first order.
        TabLayout.Tab all = tabs.getTabAt(0);
        all.view.performClick();
        idle();
        all.view.performClick();
        all.view.performClick();
        awaitPrices(activity, 0, "22.00", "19.00", "28.00");
    }

    @Test
    public void aShopsCategoryListsOnlyThatShopsGoods() {
        // With shop 2 only one good of category 21 remains, priced 19.00.
        SortGoodsListActivity activity = list(21, 2L);
        awaitPrices(activity, 0, "19.00");
        // The shown name ends in a newline, and the expected text includes it.
        SortHomeFragmentTest.await(Arrays.asList("弹力牛仔布 10安\n"), () -> texts(page(activity, 0), R.id.tvGoodsName));
    }

    @Test
    public void anUnknownCategoryShowsTheServersMessage() {
        // Category 999 is unknown to the server, whose error text ends up in a toast.
        SortGoodsListActivity activity = list(999, null);
        SortHomeFragmentTest.await("分类不存在", ShadowToast::getTextOfLatestToast);
        // The error leaves the first page's list with no rows.
        assertEquals(Arrays.asList(), texts(page(activity, 0), R.id.tvPrice));
    }

    @Test
    public void theCameraIconAsksForTheCameraFirstAndThenOpensThePicturePicker() {
        Fragment fragment = Screens.fragment("/goods/sort_home");
        // Looked up once; the same view is tapped again after the permission is granted.
        View camera = fragment.requireView().findViewById(R.id.ivIdentifyImg);
        camera.performClick();
        // Idles a full second so the permission request is made before it is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowActivity host = Shadows.shadowOf(fragment.requireActivity());
        // Without the permission the tap asks for CAMERA alone.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(host.getLastRequestedPermission().requestedPermissions));
        // Drops whatever the first tap started, if anything; the next read must then find nothing
        // more.
        host.getNextStartedActivity();
        assertNull(host.getNextStartedActivity());

        // Grants the permission on the application shadow so the second tap goes past the check.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // PictureSelector ignores a second open within 800 ms of wall time (its double-tap guard).
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of throwing; the test goes on either way.
            Thread.currentThread().interrupt();
        }
        camera.performClick();
        idle();
        // With the permission held, the same tap opens the picture picker.
        assertEquals(PictureSelectorActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
    }
}
