package com.pridetro.module_user.ui.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Screens.idle;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.pridetro.common_library.widgets.dialog.PromptDialog;
import com.pridetro.module_user.R;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * The settings of another user's profile as user 901: deleting a friend (902 and 901 follow
 * each other) and blacklisting on the IM server, after the IM login with the server's signature.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.login(901);
        // Backend.start logs the IM out in the background; the screen acts on the IM state it finds.
        waitFor(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT);
    }

    @After
    public void tearDown() {
        V2TIMManager.getInstance().logout(null);
    }

    @Test
    public void blacklistAndDeleteAFriend() {
        UserProfileSettingsActivity screen = open(902L);
        TextView delete = screen.findViewById(R.id.tvDeleteFriend);
        waitFor(() -> delete.getVisibility() == View.VISIBLE);
        // The screen logged into IM with the signature the server issued to user 901.
        waitFor(() -> "1fzapp901user".equals(V2TIMManager.getInstance().getLoginUser()));
        SwitchCompat blacklist = screen.findViewById(R.id.mSwitchCompatBlacklist);
        assertFalse(blacklist.isChecked());

        blacklist.performClick();
        waitFor(() -> blacklisted().equals(List.of("1fzapp902user")));
        // Opened again, the switch shows the stored state; turned off, the user leaves the blacklist.
        UserProfileSettingsActivity again = open(902L);
        SwitchCompat blacklistAgain = again.findViewById(R.id.mSwitchCompatBlacklist);
        waitFor(blacklistAgain::isChecked);
        blacklistAgain.performClick();
        waitFor(() -> blacklisted().isEmpty());

        delete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PromptDialog && dialog.isShowing());
        assertEquals("确定删除好友吗？", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> delete.getVisibility() == View.GONE);
        assertFalse(follows(901, 902));
        // Only 901's follow went: 902 still follows 901.
        assertTrue(follows(902, 901));
    }

    @Test
    public void noDeleteForAUserWhoIsNoFriendAndNoUserRefused() {
        // Fabric Fan follows 901, who does not follow back.
        UserProfileSettingsActivity screen = open(903L);
        waitFor(() -> "1fzapp901user".equals(V2TIMManager.getInstance().getLoginUser()));
        idle(500);
        assertEquals(View.GONE, screen.findViewById(R.id.tvDeleteFriend).getVisibility());

        Intent noUser = new Intent(RuntimeEnvironment.getApplication(), UserProfileSettingsActivity.class);
        Robolectric.buildActivity(UserProfileSettingsActivity.class, noUser).setup();
        assertTrue(ShadowToast.showedToast("userId为空"));
    }

    private static UserProfileSettingsActivity open(long userId) {
        ARouter.getInstance().build("/user/UserProfileSettingsActivity").withLong("userId", userId).navigation();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(UserProfileSettingsActivity.class, intent).setup().get();
    }

    /** User 901's blacklist as the IM server keeps it. */
    private List<String> blacklisted() {
        List<String> out = new ArrayList<>();
        for (JsonObject b : server.table("imBlacklist").values()) {
            if ("1fzapp901user".equals(b.get("owner").getAsString())) out.add(b.get("userID").getAsString());
        }
        return out;
    }

    private boolean follows(long fanId, long userId) {
        for (JsonObject f : server.table("fans").values()) {
            if (f.get("fanId").getAsLong() == fanId && f.get("userId").getAsLong() == userId) return true;
        }
        return false;
    }

    /** Waits as Screens.waitFor does, moving the looper's clock on 20 ms a round. */
    private static void waitFor(BooleanSupplier done) {
        Screens.waitFor(done, 5000, 20);
    }
}
