/*
 * Item click handler for the fragment's category tab list that stores the clicked position as the
 * tab adapter's selected index and redraws the list.
 */
package app.comment.listener;

import android.view.View;

import app.comment.adapter.CategoryTabAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pridetro.module_comment.ui.CommentZBZYFragment;

import org.jetbrains.annotations.NotNull;

public final class ZbzyAdapterSelectListener implements OnItemClickListener {
    public final CommentZBZYFragment fragment;

    public ZbzyAdapterSelectListener(CommentZBZYFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        CategoryTabAdapter categoryTabAdapter = this.fragment.categoryAdapter;
        // Clicks are ignored until the fragment has a category adapter with non-null data.
        if (categoryTabAdapter != null && categoryTabAdapter.getData() != null) {
            categoryTabAdapter.selectedIndex = position;
            // A full redraw updates both the old and the new highlighted rows. Repeating the same
            // position only redraws.
            categoryTabAdapter.notifyDataSetChanged();
        }
    }
}
