/*
 * Runnable that, each time it runs, looks up the activity's nested scroll view by id and scrolls
 * it all the way to the bottom.
 */
package app.comment.listener;

import androidx.core.widget.NestedScrollView;

import com.pridetro.module_comment.R;
import com.pridetro.module_comment.ui.CommentDetailActivity;

public final class CommentDetailScrollTask implements Runnable {
    public final CommentDetailActivity activity;

    public CommentDetailScrollTask(CommentDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The view is looked up on every run, so the activity's layout must already hold
     * mNestedScrollView, or the call fails on null.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // 130 is View.FOCUS_DOWN
        ((NestedScrollView) this.activity.findViewById(R.id.mNestedScrollView)).fullScroll(130);
    }
}
