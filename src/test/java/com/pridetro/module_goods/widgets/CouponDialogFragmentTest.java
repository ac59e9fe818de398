/*
 * Checks that a buyer claims a shop coupon from the goods detail's coupon dialog exactly once.
 * setUp logs in user 1 and keeps the server so the "coupons" table can be read. The test opens
 * goods 101 by route, taps the coupon row, finds the dialog by its tag, then taps the first
 * coupon's claim button twice. It checks the row text, the toast and the server rows after each
 * tap. A private waitUntil polls the looper as in the shop tests, with a 5 s limit and the latest
 * toast in the failure message.
 */
package com.pridetro.module_goods.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.pinet.cloth.android.R;
import com.pridetro.module_goods.ui.goods.GoodsDetailActivity;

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

/** The coupons of 锦绣纺织 offered on the detail of 精梳棉毛布 40支: 满100减10 and 满300减30 (one more has expired). */
@RunWith(RobolectricTestRunner.class)
public class CouponDialogFragmentTest {
    /**
     * Server returned by the login, read by claims and the amount check.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Backend.login gives the server it set up, with user 1 logged in.
        server = Backend.login(1);
    }

    /** The buyer claims a coupon once; a second claim of the same coupon fails. */
    @Test
    public void buyerClaimsAShopCouponOnce() {
        ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", 101L).navigation();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoodsDetailActivity a = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // The coupon row only becomes visible once the detail has the shop's coupons.
        waitUntil(() -> a.findViewById(R.id.clCoupon).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.clCoupon).performClick();
        ShadowLooper.idleMainLooper();
        // Idling after the tap lets the dialog commit, so it can be found by the tag
        // "CouponDialog".
        Fragment dialog = a.getSupportFragmentManager().findFragmentByTag("CouponDialog");
        assertNotNull(dialog);
        RecyclerView list = dialog.requireView().findViewById(R.id.mRecyclerView);
        // Two rows: the expired coupon is not listed.
        waitUntil(() -> list.getChildCount() == 2);
        // The discount shows as a double, hence "10.0".
        assertEquals("满100减10.0", text(list.getChildAt(0), R.id.tvContent));
        assertEquals("领取", text(list.getChildAt(0), R.id.tvObtain));

        list.getChildAt(0).findViewById(R.id.tvObtain).performClick();
        waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful claim turns the button text into "已领取" and adds exactly one row for user 1
        // and coupon 1.
        assertEquals("已领取", text(list.getChildAt(0), R.id.tvObtain));
        assertEquals(1, claims(1, 1));
        // Rows without a couponId are skipped by the has check before get is read.
        JsonObject claimed = server.table("coupons").values().stream()
                .filter(c -> c.has("couponId") && c.get("couponId").getAsLong() == 1).findFirst().get();
        // The claimed row holds the coupon's 10.0 amount and a result of 0.
        assertEquals(10.0, claimed.get("amount").getAsDouble(), 0);
        assertEquals(0, claimed.get("result").getAsInt());

        list.getChildAt(0).findViewById(R.id.tvObtain).performClick();
        // A second claim of the same coupon gets the failure toast, and the row count stays at
        // one.
        waitUntil(() -> "领取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, claims(1, 1));
    }

    /**
     * Counts the "coupons" rows of one user and one coupon; rows without a couponId are skipped
     * first.
     */
    private long claims(long userId, long couponId) {
        return server.table("coupons").values().stream().filter(c -> c.has("couponId")
                && c.get("couponId").getAsLong() == couponId && c.get("userId").getAsLong() == userId).count();
    }

    /**
     * Assumes the row holds a TextView with that id; none would throw.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Condition first, then a 50 ms looper step and a 20 ms sleep, failing after 5 s with the
     * latest toast.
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
