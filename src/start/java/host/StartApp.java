/*
 * Boots the app under Robolectric. Before the test, a backend server is started and its URL is
 * published in the cloth.baseUrl system property. The test then builds the splash activity, runs
 * the main looper forward, and builds whichever activity the splash screen started, passing the
 * same intent. Each screen's visible texts, plus those of any dialog that is showing, are printed.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridetro.android.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.BackendServer;

/**
 * The app's start, with Robolectric as its host: starts the backend stand-in, points the app's
 * base-URL setting at it, launches the launcher activity, lets its animation run and prints what
 * each screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @BeforeClass
    public static void startBackend() {
        BackendServer server = BackendServer.start();
        // This is set in @BeforeClass, so the property is in place before any activity is built.
        System.setProperty("cloth.baseUrl", server.baseUrl());
        System.out.println("backend stand-in at " + server.baseUrl());
    }

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(activity);
        // Runs the main-looper tasks due within the next 1500 ms. Anything the splash screen
        // delays longer has not happened yet when the next intent is checked.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With no started intent the run ends without failing, after printing whether the splash
        // screen finished itself.
        if (next == null) {
            System.out.println("no next screen; the splash screen finished: " + activity.isFinishing());
            return;
        }
        try {
            // The target class is loaded from the intent's component name and built with that same
            // intent, so the intent's extras reach the new activity.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            show(activity);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void show(Activity activity) {
        System.out.println("== on screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog on top:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE is skipped together with its
     * children, and only TextViews with non-empty text are printed, all at the same indent.
     */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
