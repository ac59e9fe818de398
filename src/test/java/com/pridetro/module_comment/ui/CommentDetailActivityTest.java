/*
 * Tests of the post detail screen, reached either from a section list or through an intent
 * carrying commentDetailId. They cover replies to the post and to a reply, deleting the user's own
 * reply, the empty-reply check and likes. Replies are typed into the dialog that opens on a tap of
 * the input, through send. Each stored reply is then checked in the backend's replies table
 * through latestReply. text reads from the detail field, so that field must be set before text is
 * called.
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

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pinet.cloth.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class CommentDetailActivityTest {
    private BackendServer server;
    private CommentDetailActivity detail;

    @Before
    public void logIn() {
        server = Backend.login(1);
    }

    /** A post opened from its section shows its replies; the user replies to it and to a reply, then deletes a reply of theirs. */
    @Test
    public void readsAPostRepliesAndDeletesTheirReply() {
        CommentActivity section = CommentActivityTest.section(0);
        RecyclerView posts = CommentActivityTest.postsOfTab(section, 0, "新到一批精梳棉毛布，欢迎选购");
        tap(row(posts, "新到一批精梳棉毛布，欢迎选购"));
        Intent intent = opened();
        // Tapping the row of post 2 starts the detail with commentDetailId 2.
        assertEquals(2, intent.getIntExtra("commentDetailId", -1));
        detail = open(CommentDetailActivity.class, intent);
        RecyclerView replies = detail.findViewById(R.id.mRecyclerView);
        // Replies load after setup, so the header is checked only once they show.
        waitFor(() -> texts(replies).contains("有的，欢迎来店"));
        assertEquals("新到一批精梳棉毛布，欢迎选购", text(R.id.tvTitle));
        assertEquals("Seller Two", text(R.id.tvUserName));
        assertEquals("2", text(R.id.tvNice));
        assertTrue(texts(replies).contains("回复 Buyer One"));

        // Tapping the input opens the comment dialog that send fills in.
        tap(detail.findViewById(R.id.editInput));
        send("这批布的克重是多少？");
        waitFor(() -> texts(replies).contains("这批布的克重是多少？"));
        JsonObject toPost = latestReply();
        assertEquals(2, toPost.get("publishId").getAsInt());
        assertEquals(1, toPost.get("userId").getAsInt());
        // A reply to the post carries no commentId; a reply to a reply, checked below, carries the
        // parent reply's id.
        assertFalse(toPost.has("commentId"));

        tap(row(replies, "有的，欢迎来店"));
        // Tapping another user's reply opens the dialog with a hint naming that reply's author.
        assertEquals("回复 Seller Two", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editCommentDialog)).getHint().toString());
        send("好的，明天过去");
        waitFor(() -> texts(replies).contains("好的，明天过去"));
        JsonObject toReply = latestReply();
        // The parent reply has id 2, and its author is stored as replierId 2.
        assertEquals(2, toReply.get("commentId").getAsInt());
        assertEquals(2, toReply.get("replierId").getAsInt());

        View mine = row(replies, "请问有现货吗？");
        // The delete button shows only on the user's own reply.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tvDeleteReply).getVisibility());
        assertEquals(View.GONE, row(replies, "有的，欢迎来店").findViewById(R.id.tvDeleteReply).getVisibility());
        tap(mine.findViewById(R.id.tvDeleteReply));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认删除", ((TextView) confirm.findViewById(R.id.tvTitle)).getText().toString());
        tap(confirm.findViewById(R.id.tvConfirm));
        waitFor(() -> !texts(replies).contains("请问有现货吗？"));
        // The deleted reply was stored under id 1 and is removed from the table, not just hidden.
        assertNull(server.table("replies").get(1L));
    }

    /** An empty reply is not sent; a like from the detail counts on the server. */
    @Test
    public void anEmptyReplyIsRefusedAndALikeCounts() {
        // Post 3 is opened directly by intent, without going through a section.
        detail = open(CommentDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity.class).putExtra("commentDetailId", 3));
        waitFor(() -> "辅料大全：纽扣拉链现货".equals(text(R.id.tvTitle)));
        int before = server.table("replies").size();
        tap(detail.findViewById(R.id.editInput));
        send("");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // The refused empty reply adds no row to the replies table.
        assertEquals(before, server.table("replies").size());

        tap(detail.findViewById(R.id.llNice));
        waitFor(() -> "1".equals(text(R.id.tvNice)));
        assertEquals(1, server.posts().get(3L).get("likes").getAsInt());
    }

    private void send(String reply) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editCommentDialog)).setText(reply);
        tap(dialog.findViewById(R.id.tvSendCommentDialog));
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * A linear scan for the highest id; it returns null when the table is empty.
     */
    private JsonObject latestReply() {
        JsonObject latest = null;
        for (JsonObject r : server.table("replies").values()) {
            if (latest == null || r.get("id").getAsLong() > latest.get("id").getAsLong()) latest = r;
        }
        return latest;
    }
}
