/*
 * Drives the "my videos" screen as user 701 against the backend server. The works tab lists this
 * user's videos, including one in review, and leaves out another user's video. A work is deleted
 * through its confirm dialog and disappears from the server. Another work opens the player with
 * its id and row position. Deleting that video in the player removes it from the works list but
 * not from the likes tab. The helpers find a tab's list through its page fragment and read the row
 * texts.
 */
package com.lorlefen.module_video.ui;

import static com.lorlefen.module_video.ui.Videos.open;
import static com.lorlefen.module_video.ui.Videos.opened;
import static com.lorlefen.module_video.ui.Videos.row;
import static com.lorlefen.module_video.ui.Videos.tap;
import static com.lorlefen.module_video.ui.Videos.texts;
import static com.lorlefen.module_video.ui.Videos.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pinet.cloth.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.BackendServer;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class VideoMyActivityTest {
    private BackendServer server;

    @Before
    public void logIn() {
        // Each test logs in as user 701, and keeps the server handle so its tables can be
        // inspected.
        server = Backend.login(701);
    }

    /** The list of the tab at the position, once it shows the text. */
    static RecyclerView tab(FragmentActivity activity, int position, String text) {
        ((ViewPager2) activity.findViewById(R.id.mViewPager2)).setCurrentItem(position, false);
        // A one-element array lets the lambda hand back the list it found.
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which equals the position with default ids. The page or its view may not exist yet,
            // so the wait keeps retrying.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            if (page == null || page.getView() == null) return false;
            found[0] = page.requireView().findViewById(R.id.mRecyclerView);
            // Waiting for the text, and not just for the view, ensures the tab's data has loaded
            // before the list is returned.
            return texts(found[0]).contains(text);
        });
        return found[0];
    }

    /** The texts of the list's rows, one per row. */
    private static List<String> contents(RecyclerView list) {
        texts(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads only the tvContent of each attached child, in layout order, so rows that are
            // not attached are not included.
            out.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.tvContent)).getText().toString());
        }
        return out;
    }

    /** My works (with the one in review) and my likes; a work is deleted after confirming, another opens the player. */
    @Test
    public void listsWorksAndLikesAndDeletesAWork() {
        ARouter.getInstance().build("/video/VideoMyActivity").navigation();
        VideoMyActivity activity = open(VideoMyActivity.class, opened());
        RecyclerView works = tab(activity, 0, "牛仔布实拍");
        List<String> shown = texts(works);
        assertTrue(shown.contains("雪纺垂感对比"));
        assertTrue(shown.contains("审核中"));
        // That title belongs to video 704, by another user, which shows up later in the likes tab.
        assertFalse(shown.contains("真丝面料上身"));

        tap(row(works, "雪纺垂感对比").findViewById(R.id.ivDelete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // The row leaves only after the delete completes, so the toast and table checks come after
        // this wait.
        waitFor(() -> !texts(works).contains("雪纺垂感对比"));
        assertTrue(ShadowToast.showedToast("删除成功"));
        // The row titled "雪纺垂感对比" is video 702, which is now gone from the server table.
        assertFalse(server.table("videos").containsKey(702L));

        tap(row(works, "牛仔布实拍"));
        Intent play = opened();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the video id and its row position, 1 here. After the player deletes
        // that video, exactly that row is missing from the list.
        assertEquals(701, play.getIntExtra("videoId", 0));
        assertEquals(1, play.getIntExtra("deletePosition", -1));

        // deleting the opened video in the player takes it off my works, not off my likes
        VideoPlayActivity player = open(VideoPlayActivity.class, play);
        waitFor(() -> texts(VideoPlayActivityTest.page(player)).contains("牛仔布实拍"));
        tap(VideoPlayActivityTest.page(player).getChildAt(0).findViewById(R.id.llVideoShare));
        DialogFragment sheet = (DialogFragment) VideoPlayActivityTest.player(player).getChildFragmentManager().findFragmentByTag("VideoShareDialogFragment");
        tap(sheet.requireView().findViewById(R.id.llDeleteTag));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // The player closes once the delete succeeds. By then the works list underneath has
        // dropped the row and shows only the video in review.
        waitFor(player::isFinishing);
        assertEquals(Arrays.asList("待审核的视频"), contents(works));

        // Switching to tab 1 waits until a liked video appears, then checks that the deleted video
        // is not among the likes.
        List<String> likes = texts(tab(activity, 1, "真丝面料上身"));
        assertFalse(likes.contains("牛仔布实拍"));
    }
}
