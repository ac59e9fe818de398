/*
 * Robolectric test of keyword search inside one section of posts, for user 1. It starts from
 * section 0 of CommentActivity, built by the CommentActivityTest helpers, and taps its search
 * icon. It then builds each next screen from the intent the previous step started. It checks that
 * a blank keyword starts nothing, and that a real keyword starts the results screen with the
 * keyword and the section's type. The results must list only matching posts of that section.
 * Finally it checks that the keyword shows in a fresh history screen and searches again when
 * tapped.
 */
package com.pridetro.module_comment.ui;

import static com.pridetro.module_comment.ui.Circle.open;
import static com.pridetro.module_comment.ui.Circle.opened;
import static com.pridetro.module_comment.ui.Circle.row;
import static com.pridetro.module_comment.ui.Circle.tap;
import static com.pridetro.module_comment.ui.Circle.texts;
import static com.pridetro.module_comment.ui.Circle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pinet.cloth.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class SearchCommentActivityTest {
    @Before
    public void logIn() {
        Backend.login(1);
    }

    /** The section's search icon → history → results of the keyword in that section; the keyword joins the history. */
    @Test
    public void searchesPostsOfASectionAndKeepsTheKeyword() {
        CommentActivity section = CommentActivityTest.section(0);
        // Waiting for a known post in tab 0 ensures the section page and its search icon exist
        // before the tap.
        CommentActivityTest.postsOfTab(section, 0, "面料展会见闻分享");
        tap(CommentActivityTest.sectionPage(section).requireView().findViewById(R.id.ivSearchComment));
        Intent toHistory = opened();
        SearchCommentHistoryActivity history = open(SearchCommentHistoryActivity.class, toHistory);

        // A keyword of spaces only must not open the results.
        search(history, "   ");
        // getNextStartedActivity takes the next recorded start off the queue, so null means the
        // search started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        search(history, "棉毛布");
        Intent toResults = opened();
        assertEquals("棉毛布", toResults.getStringExtra("searchContent"));
        // Searching from section 0 passes type 1. The default of 0 in the lookup means a missing
        // extra would fail this check.
        assertEquals(1, toResults.getIntExtra("positionCommentTypeEnum", 0));
        SearchCommentActivity results = open(SearchCommentActivity.class, toResults);
        // The results list lives in a fragment placed in R.id.container.
        Fragment list = results.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView posts = list.requireView().findViewById(R.id.mRecyclerViewComment);
        waitFor(() -> texts(posts).contains("新到一批精梳棉毛布，欢迎选购"));
        List<String> found = texts(posts);
        // Posts of the same section that lack the keyword, including one listed in tab 0 earlier,
        // are left out.
        assertFalse(found.contains("辅料大全：纽扣拉链现货"));
        assertFalse(found.contains("面料展会见闻分享"));

        // the history screen lists the keyword next time and searches it again on a tap
        SearchCommentHistoryActivity again = open(SearchCommentHistoryActivity.class, toHistory);
        RecyclerView records = again.findViewById(R.id.mRecyclerViewRecord);
        waitFor(() -> texts(records).contains("棉毛布"));
        tap(row(records, "棉毛布"));
        // A tap on a history record starts a search with that record's keyword.
        assertEquals("棉毛布", opened().getStringExtra("searchContent"));
    }

    private static void search(SearchCommentHistoryActivity history, String keyword) {
        EditText box = history.findViewById(R.id.editSearch);
        box.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH goes through the same listener as the keyboard's
        // search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
    }
}
