/*
 * Static helpers for the video tests that act through the Robolectric main looper as a user would.
 * Network answers arrive off the main thread, so waitFor and tap keep idling the looper. opened
 * and open pair up to follow an intent started by a tap into a built activity. texts and row lay a
 * list out and gather its visible texts, so rows can be found by what they show.
 */
package com.lorlefen.module_video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the video tests do as a user: wait for the screen, read lists, tap, follow the screen opened. */
final class Videos {
    private Videos() {
    }

    /**
     * Polls for up to five seconds of wall time. Each round idles the looper's clock by 50 ms and
     * sleeps 20 ms of real time so background threads can post. The test fails with "timed out"
     * past the deadline, and an interrupt fails it too.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the tap guard of the last tap pass, then taps. */
    static void tap(View view) {
        // The one-second idle moves the looper clock past the guard. performClick must report that
        // a listener ran, and the trailing idle runs whatever the click posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** The screen the last action started. */
    static Intent opened() {
        // Idles first so a start posted by the click is recorded; getNextStartedActivity consumes
        // it, so the next call sees only a later start.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        return next;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Checks the intent targets the expected class before building, then runs the lifecycle
        // through setup and drains what it posted.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Every text shown by the rows of a list, in order. */
    static List<String> texts(RecyclerView list) {
        // A RecyclerView has child rows only after layout, so it is measured 1080 px wide and up
        // to 20000 px tall to bind as many rows as fit, then laid out at that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), out);
        return out;
    }

    /** The row of a list showing the text. */
    static View row(RecyclerView list, String text) {
        // Calls texts only for its layout pass, then returns the first row whose visible texts
        // include the exact string.
        texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> shown = new ArrayList<>();
            collect(list.getChildAt(i), shown);
            if (shown.contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Depth-first walk; a view that is not VISIBLE is skipped together with its children, and
     * empty TextViews add nothing.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
