/*
 * Checks the privacy prompt the main screen shows on first start and how it gates the version
 * check. setUp marks the prompt as pending and publishes a newer release, so any run of the check
 * shows up as a started UpdateVersionActivity; tearDown removes that release. Agreeing clears the
 * stored flag and lets the check run. Disagreeing finishes the main screen and leaves the flag
 * set. With the flag already cleared, no prompt appears and the check runs at start.
 */
package com.pridetro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pinet.cloth.android.R;
import com.pridetro.common_library.ui.UpdateVersionActivity;
import com.pridetro.common_library.widgets.dialog.PromptProtocolDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;
import testsupport.Backend;

/** The privacy prompt on the first start. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPromptTest {
    private BackendServer server;
    /**
     * Release added in setUp and removed by identity in tearDown.
     */
    private JsonObject newer;

    @Before
    public void setUp() {
        server = Backend.start();
        AppStart.storePrivacyPromptPending(true);
        // A newer release makes the version check visible: it opens the update screen.
        newer = new JsonObject();
        newer.addProperty("name", "android");
        // Code 2 with mini 1 and forced 0 gives an optional update; an empty url is enough since
        // no test here taps update.
        newer.addProperty("versionCode", "2");
        newer.addProperty("versionName", "1.1.0");
        newer.addProperty("content", "Faster cart.");
        newer.addProperty("url", "");
        newer.addProperty("mini", "1");
        newer.addProperty("forced", 0);
        server.appVersions().add(newer);
    }

    @After
    public void tearDown() {
        server.appVersions().remove(newer);
    }

    @Test
    public void agreeingStoresTheChoiceAndRunsTheVersionCheck() {
        MainActivity main = AppStart.main();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PromptProtocolDialog);
        assertTrue(prompt.isShowing());
        assertEquals("用户协议与隐私政策", ((TextView) prompt.findViewById(R.id.tvTitle)).getText().toString());

        // Back leaves the prompt showing. Half a second of settling with no update screen shows
        // that the check waits for the choice.
        prompt.onBackPressed();
        assertTrue("back cannot dismiss the prompt", prompt.isShowing());
        AppStart.settle(500);
        assertNull("no version check before the choice", startedUpdateScreen());

        // Agree closes the prompt and stores the flag as false. The update screen then appears
        // within waitFor's five seconds, and the main screen stays open.
        prompt.findViewById(R.id.tvAgree).performClick();
        AppStart.idle();
        assertFalse(prompt.isShowing());
        assertFalse(AppStart.storedConfig().isShowPrivacyAgreement());
        assertTrue(AppStart.waitFor(() -> startedUpdateScreen() != null));
        assertFalse(main.isFinishing());
    }

    @Test
    public void disagreeingClosesTheApp() {
        MainActivity main = AppStart.main();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Disagree closes the prompt and finishes the main screen, with the stored flag still
        // true.
        prompt.findViewById(R.id.tvNoAgree).performClick();
        AppStart.idle();
        assertFalse(prompt.isShowing());
        assertTrue(main.isFinishing());
        assertTrue(AppStart.storedConfig().isShowPrivacyAgreement());
    }

    @Test
    public void noPromptOnceAgreed() {
        // Overrides setUp's pending flag before the app starts.
        AppStart.storePrivacyPromptPending(false);
        AppStart.main();
        // getLatestDialog may be null here, and instanceof is then false, so the assertion also
        // passes when no dialog was shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof PromptProtocolDialog);
        assertTrue(AppStart.waitFor(() -> startedUpdateScreen() != null));
    }

    private static Intent startedUpdateScreen() {
        // Peeking leaves the intent queued; any other started screen counts as none.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next != null && UpdateVersionActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
    }
}
