/*
 * Drives the video search screen through ARouter with user 1 logged in, checking the video and
 * user result tabs and the like and follow actions against the stub backend's tables. Each test
 * builds the route, then opens the activity from the intent it started. search types into the
 * header field and fires the search editor action. Tabs are read through VideoMyActivityTest.tab:
 * index 0 for videos and 1 for users, each given a title expected on it.
 */
package com.lorlefen.module_video.ui;

import static com.lorlefen.module_video.ui.VideoMyActivityTest.tab;
import static com.lorlefen.module_video.ui.Videos.open;
import static com.lorlefen.module_video.ui.Videos.opened;
import static com.lorlefen.module_video.ui.Videos.row;
import static com.lorlefen.module_video.ui.Videos.tap;
import static com.lorlefen.module_video.ui.Videos.texts;
import static com.lorlefen.module_video.ui.Videos.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlefen.module_video.ui.search.VideoSearchActivity;
import com.pinet.cloth.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.BackendServer;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class VideoSearchActivityTest {
    private BackendServer server;

    @Before
    public void logIn() {
        server = Backend.login(1);
    }

    /**
     * Sets the keyword and triggers the IME search action as the keyboard would, then drains the
     * main looper so the query is sent before the caller checks results.
     */
    private static void search(VideoSearchActivity activity, String keyword) {
        EditText edit = activity.findViewById(R.id.editHeader);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    /** A keyword finds videos (one is liked) and users (one is followed). */
    @Test
    public void findsVideosAndUsers() {
        // Opened with searchContent and isSearch, the screen searches at once; the keyword must
        // match one titled video and not the other.
        ARouter.getInstance().build("/video/VideoSearchActivity")
                .withString("searchContent", "牛仔").withBoolean("isSearch", true).navigation();
        VideoSearchActivity activity = open(VideoSearchActivity.class, opened());
        RecyclerView videos = tab(activity, 0, "牛仔布实拍");
        assertFalse(texts(videos).contains("雪纺垂感对比"));
        // The row is found again on each poll because the list may rebind its rows after the
        // update; once the count reads 2, the videoLikes table must hold a like of video 701 by
        // user 1.
        tap(row(videos, "牛仔布实拍").findViewById(R.id.ivNice));
        waitFor(() -> "2".equals(((TextView) row(videos, "牛仔布实拍").findViewById(R.id.tvNiceNumber)).getText().toString()));
        assertTrue(server.table("videoLikes").values().stream().anyMatch(
                l -> l.get("videoId").getAsLong() == 701 && l.get("userId").getAsLong() == 1));

        // A second search on the same screen fills the user tab. Following the matched user must
        // change the row's relation text and add a fans row with userId 701 and fanId 1.
        search(activity, "织影");
        RecyclerView users = tab(activity, 1, "织影达人");
        tap(row(users, "织影达人").findViewById(R.id.tvRelation));
        waitFor(() -> texts(users).contains("已关注"));
        assertTrue(server.table("fans").values().stream().anyMatch(
                f -> f.get("userId").getAsLong() == 701 && f.get("fanId").getAsLong() == 1));
    }

    /** Opened without a keyword (from a user's videos) nothing is listed; a blank keyword is not searched. */
    @Test
    public void aBlankKeywordIsNotSearched() {
        // Opened with only a userId and no searchContent, so no search runs on start.
        ARouter.getInstance().build("/video/VideoSearchActivity").withLong("userId", 701).navigation();
        VideoSearchActivity activity = open(VideoSearchActivity.class, opened());
        // Whitespace-only keyword; the one-second idle leaves time for any request to land before
        // the list is checked for either known title.
        search(activity, "   ");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The video page is looked up by its fragment tag f0, since no tab was waited on through
        // tab.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView videos = page.requireView().findViewById(R.id.mRecyclerView);
        assertTrue(texts(videos).stream().noneMatch(t -> t.contains("实拍") || t.contains("对比")));

        // A real keyword then fills the same list, so the empty list above came from the blank
        // keyword and not from a broken page.
        search(activity, "雪纺");
        waitFor(() -> texts(videos).contains("雪纺垂感对比"));
    }
}
