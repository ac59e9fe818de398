/*
 * Item click handler for the release screen's category tab list. It stores the clicked position as
 * the tab adapter's selected index and redraws the list so the highlight moves.
 */
package app.comment.listener;

import android.view.View;

import app.comment.adapter.CategoryTabAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pridetro.module_comment.ui.CommentReleaseActivity;

import org.jetbrains.annotations.NotNull;

public final class ReleaseAdapterSelectListener implements OnItemClickListener {
    public final CommentReleaseActivity activity;

    public ReleaseAdapterSelectListener(CommentReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        CategoryTabAdapter categoryTabAdapter = this.activity.cateAdapter;
        // Clicks are ignored while the activity has no category adapter or its data is null, so a
        // click before setup changes nothing.
        if (categoryTabAdapter != null && categoryTabAdapter.getData() != null) {
            categoryTabAdapter.selectedIndex = position;
            // A full redraw repaints both the old and the new selected rows. Clicking the already
            // selected tab just redraws with the same index.
            categoryTabAdapter.notifyDataSetChanged();
        }
    }
}
