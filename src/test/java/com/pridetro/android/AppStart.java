package com.pridetro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.goods.UserSession;

import com.blankj.utilcode.util.GsonUtils;
import com.dravevel.mvvm.bean.BasisConfigBean;
import com.pinet.cloth.android.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * Starts the app as a user does (the splash screen, then the main screen it leads to) and acts on
 * the main screen's tab bar.
 */
final class AppStart {
    /** Route class of each tab, in the tab bar's order. */
    static final String[] TABS = {
            "com.pridetro.module_goods.ui.goods.GoodsHomeFragment",
            "com.pridetro.module_goods.ui.sort.SortHomeFragment",
            "com.pridetro.module_comment.ui.CommentZBZYFragment",
            "com.pridetro.module_goods.ui.goods.ShopCartFragment",
            "app.user.listener.MineNewFragment",
    };

    static MainActivity main() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** Stores the privacy choice in the basis config, as the privacy prompt does. */
    static void storePrivacyPromptPending(boolean pending) {
        BasisConfigBean config = UserSession.TokenManager.getBasisConfig();
        config.setShowPrivacyAgreement(pending);
        config.setUpdateBeanSrc(null);
        UserSession.TokenManager.put("basisConfigBean", GsonUtils.toJson(config));
    }

    static BasisConfigBean storedConfig() {
        return GsonUtils.fromJson((String) UserSession.TokenManager.get("basisConfigBean", ""), BasisConfigBean.class);
    }

    static void tapTab(MainActivity main, int position) {
        RecyclerView bar = tabBar(main);
        bar.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivTabIcon).performClick();
        idle();
    }

    /** The tab bar; the tab fragments hold lists with the same id, so it is looked up beside their frame. */
    static RecyclerView tabBar(MainActivity main) {
        return (RecyclerView) ((android.view.ViewGroup) main.findViewById(R.id.mFrameLayoutMain).getParent()).getChildAt(1);
    }

    static int tabIcon(MainActivity main, int position) {
        RecyclerView bar = tabBar(main);
        View icon = bar.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivTabIcon);
        return shadowOf(((android.widget.ImageView) icon).getDrawable()).getCreatedFromResId();
    }

    /** Class name of the one tab fragment that is not hidden. */
    static String shownTabName(MainActivity main) {
        return shownTab(main).getClass().getName();
    }

    static Fragment shownTab(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.mFrameLayoutMain && !f.isHidden()) {
                assertEquals("only one tab is shown", null, shown);
                shown = f;
            }
        }
        assertNotNull(shown);
        return shown;
    }

    static void idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** Lets the main looper and the network run for a while. */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Lets the main looper run until the condition holds (network answers arrive on IO threads). */
    static boolean waitFor(Supplier<Boolean> condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.get()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.get();
    }
}
