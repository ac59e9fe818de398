/*
 * Drives the shop screen against a backend server that setUp starts fresh for each case, then
 * reads the views and the server's tables. Each case logs a user in and reaches the screen through
 * ARouter. It either goes through the goods detail's shop button or navigates straight to the shop
 * route, then builds the started intent with Robolectric. Every wait goes through the private
 * waitUntil, which idles the main looper in 50 ms steps with 20 ms real sleeps so responses from
 * other threads can land, and fails after 5 s. next uses the same loop to pick up the intent
 * ARouter started, and follows reads the "collects" table of the shared server field.
 */
package com.pridetro.module_goods.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pinet.cloth.android.R;
import com.pridetro.module_goods.ui.goods.GoodsDetailActivity;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;

/** The shop 锦绣纺织 (1), reached from the detail of 精梳棉毛布 40支; its salesman is 王经理. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {
    /**
     * Server of the running case; follows and the binding check read its tables to see what the
     * app wrote.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Only starts the server; each case then logs in its own user, 1 for a visiting buyer and
        // 3 for the owner.
        server = Backend.start();
    }

    /** The shop's header, banners, picks and goods; the buyer unfollows and follows it; the 分类 tab lists its goods by category. */
    @Test
    public void buyerVisitsAndFollowsTheShop() {
        Backend.login(1);
        // Going through the detail screen also checks that its shop button hands over shop id 1.
        ShopActivity shop = openShopFromDetail();
        View root = shop.findViewById(R.id.container);
        // The header fills in asynchronously, so only the name is waited for; the address and
        // follower count are then asserted as they stand.
        waitUntil(() -> text(root, R.id.tvShopName).equals("锦绣纺织"));
        assertEquals("所在地：浙江省绍兴市", text(root, R.id.tvShopAddress));
        assertEquals("关注数：1", text(root, R.id.tvAttention));
        RecyclerView picks = root.findViewById(R.id.mRecyclerViewRecommend);
        RecyclerView goods = root.findViewById(R.id.mRecyclerViewGoods);
        // The lists are waited on together, 2 picks and 7 goods from the seed, because both fill
        // after setup.
        waitUntil(() -> picks.getAdapter().getItemCount() == 2 && goods.getAdapter().getItemCount() == 7);
        com.youth.banner.Banner<?, ?> banner = root.findViewById(R.id.mBanner);
        // The banner has no adapter until its data arrives, so the null check has to come before
        // getRealCount.
        waitUntil(() -> banner.getAdapter() != null && banner.getRealCount() == 2);

        // The seed already holds a follow of shop 1 by user 1, so the first tap removes it and the
        // second restores it.
        assertTrue(follows(1, 1));
        root.findViewById(R.id.ivShopCollect).performClick();
        waitUntil(() -> !follows(1, 1));
        // Gives the app 600 ms of main-looper time after the unfollow before the second tap.
        idle(600);
        root.findViewById(R.id.ivShopCollect).performClick();
        waitUntil(() -> follows(1, 1));

        RecyclerView tabs = root.findViewById(R.id.mRecyclerView);
        // Child 1 of the tab list is the category tab; the looper is idled so the tab switch runs
        // before its lists are looked up.
        tabs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView cates = shop.findViewById(R.id.mRecyclerViewStartSort);
        RecyclerView sorted = shop.findViewById(R.id.mRecyclerViewEndSort);
        // The category tab shows 5 categories and 2 goods before any category is picked.
        waitUntil(() -> cates.getAdapter().getItemCount() == 5 && sorted.getAdapter().getItemCount() == 2);
        idle(300);
        // After tapping category row 3, the wait checks the child count as well as the adapter
        // count, so the first laid-out row exists before its name is read.
        cates.getChildAt(3).performClick();
        waitUntil(() -> sorted.getAdapter().getItemCount() == 2 && sorted.getChildCount() == 2
                && text(sorted.getChildAt(0), R.id.tvGoodsName).contains("牛仔布"));
    }

    /** A visiting buyer is bound to the shop's salesman, copies the address and previews the album. */
    @Test
    public void buyerUsesTheBusinessCard() {
        Backend.login(1);
        ShopActivity shop = openShopFromDetail();
        View root = shop.findViewById(R.id.container);
        RecyclerView tabs = root.findViewById(R.id.mRecyclerView);
        // The tab list fills after setup, so its 3 children are awaited before child 2, the card
        // tab, is tapped.
        waitUntil(() -> tabs.getChildCount() == 3);
        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        // tvName does not exist until the card page's view is made, hence the null check inside
        // the wait.
        waitUntil(() -> shop.findViewById(R.id.tvName) != null && ((TextView) shop.findViewById(R.id.tvName)).getText().toString().equals("王经理"));
        // Opening the card as a visitor leaves exactly one "empClients" row linking client 1 to
        // employee 1.
        assertEquals(1, server.table("empClients").values().stream()
                .filter(b -> b.get("clientId").getAsLong() == 1 && b.get("empId").getAsLong() == 1).count());
        assertEquals("13900000003", ((TextView) shop.findViewById(R.id.tvPhone)).getText().toString());

        // Tapping the address copies it; the toast and the clipboard's first item are both
        // checked.
        shop.findViewById(R.id.tvAddress).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("浙江省绍兴市柯桥区纺都路1号3楼", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        RecyclerView album = shop.findViewById(R.id.mRecyclerViewImg);
        waitUntil(() -> album.getChildCount() == 2);
        // Tapping the second album image opens the preview at index 1. The intent is read at once,
        // with no wait, so the click must start it synchronously.
        album.getChildAt(1).performClick();
        Intent preview = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(preview);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, ImagePreview.getInstance().getIndex());
        assertTrue(ImagePreview.getInstance().getImageList().get(1).endsWith("files/card-1-b.png"));
    }

    /** The shop's owner sees its own card; nobody gets bound. */
    @Test
    public void ownerSeesTheOwnCard() {
        Backend.login(3);
        // The owner goes straight to the shop route with shop id 1, skipping the detail screen.
        ARouter.getInstance().build("/goods/ShopActivity").withLong("shopId", 1L).navigation();
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, next()).setup().get();
        RecyclerView tabs = shop.findViewById(R.id.mRecyclerView);
        waitUntil(() -> tabs.getChildCount() == 3);
        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil(() -> shop.findViewById(R.id.tvName) != null && ((TextView) shop.findViewById(R.id.tvName)).getText().toString().equals("王经理"));
        // The owner's visit leaves the binding table empty.
        assertEquals(0, server.table("empClients").size());
    }

    /** The shop screen as the detail's "进店逛逛" opens it. */
    private static ShopActivity openShopFromDetail() {
        // Goods 101 belongs to shop 1, which the shopId assertion below confirms.
        ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", 101L).navigation();
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, next()).setup().get();
        // The shop button is tapped only once the detail shows shop 1's name, that is, after the
        // detail has loaded.
        waitUntil(() -> text(detail.findViewById(android.R.id.content), R.id.tvShopName).equals("锦绣纺织"));
        detail.findViewById(R.id.llInShop).performClick();
        Intent intent = next();
        assertEquals(1L, intent.getLongExtra("shopId", 0));
        return Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
    }

    /**
     * True when "collects" holds a row with this user, type 2 and this shop as referId; any number
     * of such rows counts.
     */
    private boolean follows(long userId, long shopId) {
        return server.table("collects").values().stream().anyMatch(c -> c.get("userId").getAsLong() == userId
                && c.get("type").getAsLong() == 2 && c.get("referId").getAsLong() == shopId);
    }

    /**
     * Returns "" instead of throwing when the view is absent, so wait conditions can call it
     * before the view exists.
     */
    private static String text(View root, int id) {
        TextView v = root.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so the polled value is kept in a
     * one-element array; the lambda cannot assign a captured local.
     */
    private static Intent next() {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    /**
     * Runs the main looper for about millis of its time in 50 ms steps, with a 20 ms real sleep
     * per step; idle(600) makes 12 steps.
     */
    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Checks the condition before each step, so a condition that already holds returns at once. A
     * timeout fails after 5 s and reports the latest toast, which often carries a server error.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
