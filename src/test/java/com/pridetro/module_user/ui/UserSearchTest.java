/*
 * Drives the user search screen in Robolectric against a backend server logged in as user 901.
 * Each test routes to the screen through ARouter with a keyword, builds the activity from the
 * intent that navigation recorded, and polls the result list until the server's answer shows.
 * Follow taps are then checked twice: in the row's relation label, and as a row in the server's
 * "fans" table found by follows. New keywords go in through the search field's keyboard action.
 */
package com.pridetro.module_user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Screens.column;
import static testsupport.Screens.idle;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.pridetro.module_user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * The user search the search hub's 用户 tab opens with its keyword, as user 901 (who follows
 * 902 and is followed by 902 and 903).
 */
@RunWith(RobolectricTestRunner.class)
public class UserSearchTest {
    /**
     * Set anew before each test and read only by follows, which checks what a follow tap changed
     * on the server.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // The server returned here is the one follows later queries, so a follow written during
        // the test is visible to the same test.
        server = Backend.login(901);
    }

    @Test
    public void searchUsersAndFollowOne() {
        // Under Robolectric the navigation only records the started intent; the next line takes it
        // and the activity is built from it, so the searchContent extra reaches the screen as it
        // would on a device.
        ARouter.getInstance().build("/user/UserListActivity").withString("searchContent", "owner").navigation();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Without a recorded intent, buildActivity would start the screen with no keyword at all.
        assertNotNull(intent);
        UserListActivity screen = Robolectric.buildActivity(UserListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Results come back asynchronously, so the test polls for two names before it checks their
        // order.
        waitFor(() -> column(list, R.id.tvUserNameFollow).size() == 2);
        assertEquals(List.of("Owner Three", "Owner Four"), column(list, R.id.tvUserNameFollow));
        assertEquals(List.of("关注", "关注"), column(list, R.id.tvRelation));

        // The first row is user 3, which is why follows(901, 3) is asserted once its label reads
        // 已关注.
        list.getChildAt(0).findViewById(R.id.tvRelation).performClick();
        waitFor(() -> "已关注".equals(column(list, R.id.tvRelation).get(0)));
        assertTrue(follows(901, 3));

        // A new keyword is searched on the keyboard's search key.
        EditText search = screen.findViewById(R.id.editSearch);
        search.setText("king");
        // Fires the same editor action the keyboard's search key sends, so this runs the screen's
        // own search path.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> column(list, R.id.tvUserNameFollow).equals(List.of("Fabric King")));
        // The relation label comes from the server's answer for the new result, here a two-way
        // follow.
        assertEquals(List.of("互相关注"), column(list, R.id.tvRelation));
    }

    @Test
    public void blankKeywordIsNotSearched() {
        ARouter.getInstance().build("/user/UserListActivity").withString("searchContent", "king").navigation();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserListActivity screen = Robolectric.buildActivity(UserListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Polling for the single "king" row makes the later check after the blank search compare
        // against a known list.
        waitFor(() -> column(list, R.id.tvUserNameFollow).equals(List.of("Fabric King")));

        EditText search = screen.findViewById(R.id.editSearch);
        // Three spaces are blank once trimmed, so no search should be sent for them.
        search.setText("   ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A fixed wait is used because the expected outcome is that nothing changes, which leaves
        // no condition to poll for.
        idle(1000);
        assertEquals(List.of("Fabric King"), column(list, R.id.tvUserNameFollow));
        // Nothing in this test follows anyone, so the seed's lack of a 901 to 3 row must still
        // hold.
        assertFalse(follows(901, 3));
    }

    /**
     * Scans every row of the fans table and returns true at the first row whose fanId and userId
     * both match, compared as longs. It returns false on an empty table.
     */
    private boolean follows(long fanId, long userId) {
        for (JsonObject f : server.table("fans").values()) {
            if (f.get("fanId").getAsLong() == fanId && f.get("userId").getAsLong() == userId) return true;
        }
        return false;
    }

    /** Waits as Screens.waitFor does, moving the looper's clock on 20 ms a round. */
    private static void waitFor(BooleanSupplier done) {
        // Every wait in this class gets a 5000 ms limit.
        Screens.waitFor(done, 5000, 20);
    }
}
