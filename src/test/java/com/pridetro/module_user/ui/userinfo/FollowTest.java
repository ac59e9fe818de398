/*
 * Opens user 901's follow screen through its route and builds the activity from the recorded
 * intent. It reads each tab's list once that tab's page is shown. The test checks names and
 * relation labels, then taps a label to unfollow a mutual follow and to follow a fan back. After
 * each tap it waits for the label to change and confirms the change in the server's fans table,
 * where each row means fanId follows userId.
 */
package com.pridetro.module_user.ui.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Screens.column;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pridetro.module_user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * User 901's follows (902, mutual) and fans (903, then 902) in the 关注/粉丝 tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.login(901);
    }

    @Test
    public void followsAndFansWithFollowBack() {
        // Position 0 opens on the follows tab.
        ARouter.getInstance().build("/user/FollowActivity").withLong("userId", 901).withInt("position", 0).navigation();
        // Routing only records the start, so the intent is taken and built into a running
        // activity.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        FollowActivity screen = Robolectric.buildActivity(FollowActivity.class, intent).setup().get();
        RecyclerView follows = list(screen, 0);
        waitFor(() -> column(follows, R.id.tvUserNameFollow).size() == 1);
        assertEquals(List.of("Fabric King"), column(follows, R.id.tvUserNameFollow));
        assertEquals(List.of("互相关注"), column(follows, R.id.tvRelation));
        // Unfollow Fabric King, who still follows 901.
        follows.getChildAt(0).findViewById(R.id.tvRelation).performClick();
        waitFor(() -> "关注".equals(column(follows, R.id.tvRelation).get(0)));
        assertFalse(follows(901, 902));

        ((TabLayout) screen.findViewById(R.id.mTabLayout)).getTabAt(1).select();
        RecyclerView fans = list(screen, 1);
        waitFor(() -> column(fans, R.id.tvUserNameFollow).size() == 2);
        // Both fans show the plain label: 903 is not followed, and 902 was unfollowed just before.
        assertEquals(List.of("Fabric Fan", "Fabric King"), column(fans, R.id.tvUserNameFollow));
        assertEquals(List.of("关注", "关注"), column(fans, R.id.tvRelation));
        // Follow a fan back: now they follow each other.
        fans.getChildAt(0).findViewById(R.id.tvRelation).performClick();
        waitFor(() -> "互相关注".equals(column(fans, R.id.tvRelation).get(0)));
        assertTrue(follows(901, 903));
    }

    /** The list of the tab at [position] once its page is shown. */
    private static RecyclerView list(FollowActivity screen, int position) {
        // The lambda cannot assign a local variable, so the match is handed out through this list.
        List<RecyclerView> found = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Only a page whose view exists and whose position matches counts, so the other
                // tab's page is skipped.
                if (f instanceof FollowFragment && f.getView() != null && ((FollowFragment) f).getPosition() == position) {
                    found.add(f.requireView().findViewById(R.id.mRecyclerViewFollow));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    private boolean follows(long fanId, long userId) {
        // Returns true on the first row where fanId follows userId, and false when no row matches.
        for (JsonObject f : server.table("fans").values()) {
            if (f.get("fanId").getAsLong() == fanId && f.get("userId").getAsLong() == userId) return true;
        }
        return false;
    }

    /** Waits as Screens.waitFor does, moving the looper's clock on 20 ms a round. */
    private static void waitFor(BooleanSupplier done) {
        // Uses a 5000 ms limit in 20 ms steps, so there are at most 250 rounds.
        Screens.waitFor(done, 5000, 20);
    }
}
