package com.pridetro.module_user.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.goods.UserSession;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.dravevel.mvvm.bean.BasisConfigBean;
import com.pridetro.android.MainActivity;
import com.pridetro.android.SplashActivity;
import com.pridetro.module_user.R;
import com.pridetro.module_user.ui.SettingsActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * What the account tests do as a user: start the app (splash, then the main screen), tap a tab,
 * open the screen the app started, type and tap (taps spaced past the screens' double-tap guard),
 * and wait for the stand-in's answers.
 */
public final class AccountScreens {
    private AccountScreens() {
    }

    /** The app from its launcher activity to the main screen, the privacy terms already accepted. */
    public static MainActivity startApp() {
        // What blankj's file provider does when the process starts on a device; otherwise blankj
        // keeps an earlier test's Application (and its activities) as the app.
        Utils.init(RuntimeEnvironment.getApplication());
        BasisConfigBean config = UserSession.TokenManager.getBasisConfig();
        config.setShowPrivacyAgreement(false);
        UserSession.TokenManager.put("basisConfigBean", GsonUtils.toJson(config));
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        MainActivity main = open(MainActivity.class);
        settle(300);
        return main;
    }

    /** Taps a tab of the main screen's tab bar (the list beside the tab frame). */
    public static void tapTab(MainActivity main, int position) {
        ViewGroup frameParent = (ViewGroup) main.findViewById(com.pinet.cloth.android.R.id.mFrameLayoutMain).getParent();
        RecyclerView bar = (RecyclerView) frameParent.getChildAt(1);
        tap(bar.findViewHolderForAdapterPosition(position).itemView.findViewById(com.pinet.cloth.android.R.id.ivTabIcon));
    }

    /** The next activity the app starts (through ARouter or an intent; waits for it), built as the system would. */
    public static <T extends Activity> T open(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        Intent next = started[0];
        assertNotNull("no screen was opened", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    public static Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The login screen's page of the given kind (its view pager makes them as they are shown). */
    public static <T extends Fragment> T loginPage(LoginActivity login, Class<T> type) {
        assertTrue(waitFor(() -> findPage(login, type) != null));
        return findPage(login, type);
    }

    private static <T extends Fragment> T findPage(LoginActivity login, Class<T> type) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof LoginFragment)) continue;
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page) && page.getView() != null && page.getView().isShown()) return type.cast(page);
            }
        }
        return null;
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Taps a view, after the time the screens' double-tap guard needs between two taps. */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(view.performClick());
        idle();
    }

    public static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view under root showing exactly this text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView hit = withText(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The last shown dialog of a kind (a progress dialog may have come after it). */
    public static <T extends Dialog> T latestDialog(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d)) found = type.cast(d);
        assertNotNull("no " + type.getSimpleName() + " shown", found);
        return found;
    }

    public static void idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** Lets the main looper and the network run until the condition holds (at most 5 s). */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    public static void settle(long millis) {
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

    /** The settings screen, opened the way a logged-in user reaches it: the Mine tab's settings icon. */
    public static SettingsActivity settingsFromMineTab() {
        MainActivity main = startApp();
        tapTab(main, 4);
        assertTrue(waitFor(() -> main.findViewById(R.id.mFlSettings) != null && main.findViewById(R.id.mFlSettings).isShown()));
        tap(main.findViewById(R.id.mFlSettings));
        return open(SettingsActivity.class);
    }

    /** The login screen, opened the way a logged-out user reaches it: the Mine tab's login gate. */
    public static LoginActivity loginFromMineTab() {
        MainActivity main = startApp();
        tapTab(main, 4);
        return open(LoginActivity.class);
    }
}
