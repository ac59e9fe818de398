/*
 * Robolectric test of the feedback screens for user 1, covering both the list and the add form.
 * ARouter navigation is followed by building the activity from the intent it started, taken
 * through opened(). The test checks that the list shows the user's feedback together with the
 * platform's reply. It then checks that sending empty text is refused, that sent text is stored as
 * a new row and closes the form, and that the list shows the new entry after a pause and resume.
 */
package com.pridetro.module_comment.ui;

import static com.pridetro.module_comment.ui.Circle.open;
import static com.pridetro.module_comment.ui.Circle.opened;
import static com.pridetro.module_comment.ui.Circle.tap;
import static com.pridetro.module_comment.ui.Circle.texts;
import static com.pridetro.module_comment.ui.Circle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.pinet.cloth.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class FeedbackListActivityTest {
    private BackendServer server;

    @Before
    public void logIn() {
        server = Backend.login(1);
    }

    /** My feedback with the platform's reply; a new one needs text, is sent and then listed. */
    @Test
    public void listsMyFeedbackAndSendsANewOne() {
        // Under Robolectric the router's start is only recorded. The activity is then built from
        // that intent, so the extras the route adds reach it.
        ARouter.getInstance().build("/comment/feedbacklistactivity").navigation();
        ActivityController<FeedbackListActivity> screen = Robolectric.buildActivity(FeedbackListActivity.class, opened()).setup();
        FeedbackListActivity list = screen.get();
        RecyclerView feedback = list.findViewById(R.id.mRecyclerView);
        // Feedback loads from the server, so the test waits for a known entry before checking the
        // rest of the rows.
        waitFor(() -> texts(feedback).contains("希望增加夜间模式"));
        assertTrue(texts(feedback).contains("感谢建议，已记录"));
        // A seeded entry that is not part of this list must stay hidden.
        assertFalse(texts(feedback).contains("店铺装修入口不好找"));

        // The title bar's right view is the entry to the add form.
        tap(((TitleBar) list.findViewById(R.id.mTitleBar)).getRightView());
        FeedbackAddActivity add = open(FeedbackAddActivity.class, opened());
        tap(add.findViewById(R.id.tvFeedback));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // The empty submit leaves the feedbacks table at the two rows it held before.
        assertEquals(2, server.table("feedbacks").size());

        ((EditText) add.findViewById(R.id.editComment)).setText("搜索结果能按价格排序吗");
        tap(add.findViewById(R.id.tvFeedback));
        waitFor(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
        // The new feedback is stored with id 3, the next after the two existing rows.
        JsonObject sent = server.table("feedbacks").get(3L);
        assertEquals(1, sent.get("userId").getAsInt());
        assertEquals("搜索结果能按价格排序吗", sent.get("content").getAsString());

        // back on the list, which reloads when shown again
        screen.pause().resume();
        // The reload runs on the server, so the test polls for the new text.
        waitFor(() -> texts(feedback).contains("搜索结果能按价格排序吗"));
    }
}
