/*
 * Starts the app through AppStart with the privacy prompt already answered and checks the main
 * screen's tab bar: which tab fragment is shown and which icon each tab shows. SELECTED and
 * UNSELECTED hold icon resources in the same order as TABS, and each is compared with the resource
 * an icon was created from. Tabs are changed by taps, by an OptionalIntegerHolder event and by a
 * second tap on home. The back key is checked for its two-press exit.
 */
package com.pridetro.android;

import static com.pridetro.android.AppStart.TABS;
import static com.pridetro.android.AppStart.shownTabName;
import static com.pridetro.android.AppStart.tabIcon;
import static com.pridetro.android.AppStart.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.model.dto.OptionalIntegerHolder;

import com.pinet.cloth.android.R;
import com.pridetro.common_library.event.model.HomeDoubleClickEvent;
import com.pridetro.common_library.event.model.HomeReselectEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import testsupport.Backend;

/** Moving between the five tabs of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Icon resource of each tab when selected, indexed like TABS.
     */
    private static final int[] SELECTED = {R.mipmap.app_ic_home_true, R.mipmap.app_ic_sort_true,
            R.mipmap.app_ic_zhaobu_true, R.mipmap.app_ic_shopcar_true, R.mipmap.app_ic_mine_true};
    /**
     * Icon resource of each tab when not selected, same order.
     */
    private static final int[] UNSELECTED = {R.mipmap.app_ic_home_false, R.mipmap.app_ic_sort_false,
            R.mipmap.app_ic_zhaobu_false, R.mipmap.app_ic_shopcar_false, R.mipmap.app_ic_mine_false};

    @Before
    public void setUp() {
        Backend.start();
        AppStart.storePrivacyPromptPending(false);
    }

    @Test
    public void loggedInUserTapsThroughAllFiveTabs() {
        // Logged in, every tab opens. Each step checks the new tab's selected icon and the
        // previous tab's unselected one; returning to home leaves the mine tab (4) unselected.
        Backend.login(1);
        MainActivity main = AppStart.main();
        assertEquals(TABS[0], shownTabName(main));
        assertEquals(SELECTED[0], tabIcon(main, 0));

        for (int tab = 1; tab < 5; tab++) {
            tapTab(main, tab);
            assertEquals(TABS[tab], shownTabName(main));
            assertEquals(SELECTED[tab], tabIcon(main, tab));
            assertEquals(UNSELECTED[tab - 1], tabIcon(main, tab - 1));
        }
        tapTab(main, 0);
        assertEquals(TABS[0], shownTabName(main));
        assertEquals(SELECTED[0], tabIcon(main, 0));
        assertEquals(UNSELECTED[4], tabIcon(main, 4));
    }

    @Test
    public void tabsTwoToFourAskALoggedOutUserToLogIn() {
        // Logged out, the sort tab (1) opens, but taps on tabs 2 to 4 leave it shown and their own
        // icons unselected.
        MainActivity main = AppStart.main();
        tapTab(main, 1);
        assertEquals(TABS[1], shownTabName(main));

        for (int tab = 2; tab < 5; tab++) {
            tapTab(main, tab);
            assertEquals(TABS[1], shownTabName(main));
            assertEquals(UNSELECTED[tab], tabIcon(main, tab));
            // getNextStartedActivity consumes the start, so each pass sees only what its own tap
            // opened.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Until the login screen is in the build, ARouter has no route for /user/login_activity
            // and opens nothing.
            if (opened != null) {
                assertEquals("com.pridetro.module_user.ui.login.LoginActivity", opened.getComponent().getClassName());
            }
        }
    }

    @Test
    public void optionalIntegerHolderSelectsATabWithoutTheLoginCheck() {
        MainActivity main = AppStart.main();
        // Posting an index shows that tab even when logged out; a null index then leaves tab 4
        // shown.
        EventBus.getDefault().post(new OptionalIntegerHolder(4));
        AppStart.idle();
        assertEquals(TABS[4], shownTabName(main));
        assertEquals(SELECTED[4], tabIcon(main, 4));

        EventBus.getDefault().post(new OptionalIntegerHolder(null));
        AppStart.idle();
        assertEquals(TABS[4], shownTabName(main));
    }

    @Test
    public void tappingHomeTwiceOnHomePostsTheScrollToTopEvents() {
        MainActivity main = AppStart.main();
        // Registered only for this test and unregistered in finally, so posts from later tests do
        // not reach it.
        HomeTapListener listener = new HomeTapListener();
        EventBus.getDefault().register(listener);
        try {
            // The first tap on home while home is shown posts nothing; the second posts two events
            // in total across the two subscribers, and home stays shown.
            tapTab(main, 0);
            assertTrue(listener.posted.isEmpty());
            tapTab(main, 0);
            assertEquals(2, listener.posted.size());
            assertEquals(TABS[0], shownTabName(main));
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    /**
     * Records every double-click and reselect event in delivery order; public with public methods
     * so EventBus can reach its subscribers.
     */
    public static class HomeTapListener {
        final List<Object> posted = new ArrayList<>();

        @Subscribe
        public void onDoubleClick(HomeDoubleClickEvent e) {
            posted.add(e);
        }

        @Subscribe
        public void onReselect(HomeReselectEvent e) {
            posted.add(e);
        }
    }

    @Test
    public void backMustBePressedTwiceToLeave() {
        MainActivity main = AppStart.main();
        // The first back shows the exit hint and keeps the screen; the second finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
