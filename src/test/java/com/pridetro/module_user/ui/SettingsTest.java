/*
 * Walks the Settings screen, opened from the Mine tab as user 1, through clearing the cache, the
 * contact page, the about page, the update check and logout. It is a single test, and each step
 * starts again from the same settings view. Logout is tried twice, cancelled and then confirmed.
 * An Events subscriber is registered on the default EventBus only around the logout steps, and it
 * is unregistered in finally so a failed assertion leaves no subscriber behind for other tests.
 */
package com.pridetro.module_user.ui;

import static com.pridetro.module_user.ui.login.AccountScreens.latestDialog;
import static com.pridetro.module_user.ui.login.AccountScreens.nextStarted;
import static com.pridetro.module_user.ui.login.AccountScreens.open;
import static com.pridetro.module_user.ui.login.AccountScreens.settingsFromMineTab;
import static com.pridetro.module_user.ui.login.AccountScreens.tap;
import static com.pridetro.module_user.ui.login.AccountScreens.text;
import static com.pridetro.module_user.ui.login.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.goods.UserSession;
import app.model.dto.LogoutEvent;
import app.model.dto.OptionalIntegerHolder;

import com.pridetro.common_library.widgets.dialog.PromptDialog;
import com.pridetro.module_user.R;
import com.pridetro.module_user.ui.login.LoginActivity;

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

/** The settings screen: clearing the image cache, contact and about pages, update check, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() {
        Backend.login(1);
    }

    @Test
    public void settingsPagesAndLogout() {
        SettingsActivity settings = settingsFromMineTab();
        View screen = settings.getWindow().getDecorView();

        tap(screen, R.id.clChClearCache);
        PromptDialog clear = latestDialog(PromptDialog.class);
        assertEquals("确定要清除缓存吗？", text(clear.getWindow().getDecorView(), R.id.tvTitle));
        tap(clear.findViewById(R.id.tvConfirm));
        assertEquals("清除完成", ShadowToast.getTextOfLatestToast());
        // After clearing, the size label is shown again as zero in the screen's own format.
        assertEquals("0.00k", text(screen, R.id.tvCacheSize));

        tap(screen, R.id.mContactUs);
        ContactUsActivity contact = open(ContactUsActivity.class);
        View page = contact.getWindow().getDecorView();
        // Contact details load asynchronously, so the first field is polled before the rest are
        // read.
        assertTrue(waitFor(() -> "4008001234".equals(text(page, R.id.tvPhone1))));
        assertEquals("cloth_service", text(page, R.id.tvWechat));
        tap(page, R.id.mWechatDial);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy is checked on the system clipboard itself, not only through the toast.
        assertEquals("cloth_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(page, R.id.mPhone1Dial);
        Intent dial = nextStarted();
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, without placing
        // a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getData().toString());

        tap(screen, R.id.clAboutUs);
        AboutUsActivity about = open(AboutUsActivity.class);
        assertEquals("1.0.0", text(about.getWindow().getDecorView(), R.id.tvAppVersionName));

        tap(screen, R.id.clUpdateVersion);
        // The update check answers asynchronously, so the toast is polled.
        assertTrue(waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast())));

        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            assertEquals("退出登录", text(screen, R.id.tvOutLogin));
            tap(screen, R.id.tvOutLogin);
            PromptDialog logout = latestDialog(PromptDialog.class);
            assertEquals("确定要退出吗？", ((TextView) logout.findViewById(R.id.tvTitle)).getText().toString());
            tap(logout.findViewById(R.id.tvCancel));
            assertFalse(logout.isShowing());
            // Cancelling logout must leave the session logged in.
            assertTrue(UserSession.TokenManager.isLoggedIn());

            tap(screen, R.id.tvOutLogin);
            tap(latestDialog(PromptDialog.class).findViewById(R.id.tvConfirm));
            assertFalse(UserSession.TokenManager.isLoggedIn());
            // Confirming clears the stored token as well as the logged-in flag.
            assertEquals(null, UserSession.TokenManager.getToken());
            assertTrue(settings.isFinishing());
            open(LoginActivity.class);
            // The tab field stays null unless an OptionalIntegerHolder was posted, so this checks
            // that logout posted tab 0.
            assertEquals(Integer.valueOf(0), events.tab);
            // Exactly one LogoutEvent must arrive; a second post would fail this check.
            assertEquals(1, events.logouts);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    public static class Events {
        Integer tab;
        int logouts;

        @Subscribe
        public void onTab(OptionalIntegerHolder holder) {
            // Each post overwrites the field, so only the last posted tab index is kept.
            tab = holder.value;
        }

        @Subscribe
        public void onLogout(LogoutEvent event) {
            logouts++;
        }
    }
}
