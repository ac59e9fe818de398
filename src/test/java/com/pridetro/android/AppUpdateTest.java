/*
 * Checks the app's version check against releases placed in the stub backend's version list. Each
 * test starts the backend and marks the privacy prompt as answered, since the prompt holds the
 * check back. The check is then run either by starting the app through AppStart.main or by calling
 * the view model and UpdateVersionObserver directly in check. startedUpdateScreen peeks at the
 * next started activity without consuming it, so the same intent can build UpdateVersionActivity.
 * tearDown removes the release the test published.
 */
package com.pridetro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pinet.cloth.android.R;
import com.pridetro.common_library.bean.AppVersionUpdateBean;
import com.pridetro.common_library.http.params.AppVersionUpdateParams;
import com.pridetro.common_library.viewmodel.AppVersionUpdateViewModel;
import com.pridetro.common_library.ui.UpdateVersionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.blankj.utilcode.util.GsonUtils;

import stubserver.BackendServer;
import testsupport.Backend;

/** A newer release found by the version check at start opens the update screen. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private BackendServer server;
    /**
     * Release published by the current test, or null when it published none.
     */
    private JsonObject release;

    @Before
    public void setUp() {
        server = Backend.start();
        AppStart.storePrivacyPromptPending(false);
    }

    @After
    public void tearDown() {
        // Removes exactly the object added in publish; tests that published nothing skip this.
        if (release != null) server.appVersions().remove(release);
    }

    /**
     * Adds an android release with the given versionCode, minimum code mini and forced flag. Its
     * content and url are what the update screen shows and opens.
     */
    private void publish(String versionCode, String mini, int forced) {
        release = new JsonObject();
        release.addProperty("name", "android");
        release.addProperty("versionCode", versionCode);
        release.addProperty("versionName", "1.1.0");
        release.addProperty("content", "Faster cart and new categories.");
        release.addProperty("url", "https://download.shop.example/app.apk");
        release.addProperty("mini", mini);
        release.addProperty("forced", forced);
        server.appVersions().add(release);
    }

    @Test
    public void forcedNewerReleaseOpensAnUpdateScreenThatCannotBeLeft() {
        // Published with forced 0 but mini 2, yet the saved answer reports forced 1. With mini 1
        // in optionalReleaseCanBePutOff the answer stays at forced 0, so mini decides the reported
        // flag.
        publish("2", "2", 0);
        AppStart.main();
        assertTrue(AppStart.waitFor(() -> startedUpdateScreen() != null));

        // The answer is kept as JSON in the stored basis config's updateBeanSrc.
        AppVersionUpdateBean saved = GsonUtils.fromJson(AppStart.storedConfig().getUpdateBeanSrc(), AppVersionUpdateBean.class);
        assertEquals("2", saved.getData().getVersionCode());
        assertEquals(Integer.valueOf(1), saved.getData().getForced());

        UpdateVersionActivity update = Robolectric.buildActivity(UpdateVersionActivity.class, startedUpdateScreen()).setup().get();
        assertEquals("Faster cart and new categories.", ((TextView) update.findViewById(R.id.tvContent)).getText().toString());
        // A forced update hides cancel, and back leaves the screen open.
        assertEquals(View.GONE, update.findViewById(R.id.tvCancel).getVisibility());
        update.onBackPressed();
        assertFalse(update.isFinishing());

        // Update starts an ACTION_VIEW intent on the release url.
        update.findViewById(R.id.tvUpdate).performClick();
        Intent download = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://download.shop.example/app.apk", download.getDataString());
    }

    /** The version check and its observer, without the main screen. */
    private AppVersionUpdateBean check(String installedCode) {
        // Runs the view model with name android and the given installed code, waits for its
        // LiveData to hold an answer, hands that to the observer singleton, and idles so any
        // started screen or toast is recorded.
        AppVersionUpdateViewModel model = new AppVersionUpdateViewModel();
        AppVersionUpdateParams params = new AppVersionUpdateParams();
        params.setName("android");
        params.setVersionCode(installedCode);
        params.setVersionName("1.0.0");
        model.getAppVersionUpdate(params);
        assertTrue(AppStart.waitFor(() -> model.getVersionUpdateResult().getValue() != null));
        AppVersionUpdateBean answer = model.getVersionUpdateResult().getValue();
        UpdateVersionObserver.INSTANCE.onChanged(answer);
        AppStart.idle();
        return answer;
    }

    @Test
    public void optionalReleaseCanBePutOff() {
        // mini 1 against installed code 1 gives forced 0, so the screen shows a cancel button that
        // finishes it.
        publish("2", "1", 0);
        assertEquals(Integer.valueOf(0), check("1").getData().getForced());
        UpdateVersionActivity update = Robolectric.buildActivity(UpdateVersionActivity.class, startedUpdateScreen()).setup().get();
        View cancel = update.findViewById(R.id.tvCancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        assertTrue(update.isFinishing());
    }

    @Test
    public void sameVersionOpensNothing() {
        // With nothing published, the backend answers code 0 with version 1, equal to the
        // installed code, so no screen starts and nothing is saved.
        AppVersionUpdateBean answer = check("1");
        assertEquals(Integer.valueOf(0), answer.getCode());
        assertEquals("1", answer.getData().getVersionCode());
        assertNull(startedUpdateScreen());
        assertNull(AppStart.storedConfig().getUpdateBeanSrc());
    }

    @Test
    public void refusedCheckShowsTheServersMessage() {
        // A non-numeric installed code gets code 1, and the server's message is shown as a toast.
        AppVersionUpdateBean answer = check("x");
        assertEquals(Integer.valueOf(1), answer.getCode());
        assertEquals("版本编码无效", ShadowToast.getTextOfLatestToast());
        assertNull(startedUpdateScreen());
    }

    private static Intent startedUpdateScreen() {
        // Peeking leaves the intent queued so it can be built afterwards; a different started
        // screen counts as none.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next != null && UpdateVersionActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
    }
}
