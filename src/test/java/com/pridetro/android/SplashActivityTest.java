/*
 * Drives the splash screen under Robolectric. It builds SplashActivity, checks that the root
 * layout is visible and that its first child shows the app title, then advances the main looper.
 * At that point the screen is expected to be finishing and to have started MainActivity.
 */
package com.pridetro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pinet.cloth.android.R;
import com.pridetro.common_library.LibraryApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void splashShowsAndMovesOnWhenItsAnimationEnds() {
        // Confirms that Robolectric loaded LibraryApplication as the app class, so later failures
        // don't come from a plain Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LibraryApplication);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ConstraintLayout root = activity.findViewById(R.id.rrameLayout);
        assertNotNull(root);
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals("布料商城", ((TextView) root.getChildAt(0)).getText().toString());

        // The paused looper runs delayed work only when told to. The test expects the animation
        // and its follow-up to end within 1500 ms of looper time, and no wall time passes.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
        // getNextStartedActivity pops the oldest started intent not yet read, so this is the first
        // screen the splash launched.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
