package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Opens screens the way the app does, taps and waits on them, for the tests.
 */
public final class Screens {
    /** Shows the fragment that the route gives, in a host activity, and lets it start. */
    public static Fragment fragment(String route) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(android.R.id.custom);
        host.setContentView(container);
        Fragment fragment = (Fragment) ARouter.getInstance().build(route).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** The child page of host of the given type, once its view is made. */
    public static <T extends Fragment> T child(Fragment host, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) return found.add(type.cast(f));
            }
            return false;
        });
        return found.get(0);
    }

    /** Waits up to 5 s of real time for done, running the main looper's due tasks each round. */
    public static void waitFor(BooleanSupplier done) {
        waitFor(done, 5000, 0);
    }

    public static void waitFor(BooleanSupplier done, long ms) {
        waitFor(done, ms, 0);
    }

    /**
     * Waits up to ms of real time for done; each round first moves the main looper's clock on by
     * tickMs (when above 0) or runs only its due tasks.
     */
    public static void waitFor(BooleanSupplier done, long ms, long tickMs) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            if (tickMs > 0) ShadowLooper.idleMainLooper(tickMs, TimeUnit.MILLISECONDS);
            else ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("the screen did not show the expected data in time; last toast: " + ShadowToast.getTextOfLatestToast());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the main looper's clock on by millis, in steps of 50 ms. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** A tap, after the clicks' half-second guard has passed. */
    public static void click(View view) {
        assertNotNull(view);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Builds the screen the app started last, checked to be of the given type. */
    public static Activity startNext(Class<? extends Activity> type) {
        ShadowLooper.idleMainLooper();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the app to start a screen and builds it. */
    @SuppressWarnings("unchecked")
    public static Activity started() {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(found[0].getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, found[0]).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the view [id] in the list's rows on screen, top to bottom. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }
}
