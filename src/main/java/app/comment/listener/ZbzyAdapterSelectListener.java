package app.comment.listener;

import android.view.View;

import app.comment.adapter.CategoryTabAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridetro.module_comment.ui.CommentZBZYFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Item-click handler that marks the clicked tab as selected in the fragment's cateAdapter.
 */
public final class ZbzyAdapterSelectListener implements e.g.a.a.a.c.c {
    public final CommentZBZYFragment fragment;

    public ZbzyAdapterSelectListener(CommentZBZYFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        CategoryTabAdapter categoryTabAdapter = this.fragment.cateAdapter;
        // Does nothing before cateAdapter exists or while its a_4 is null. A full refresh redraws
        // the previously selected tab as well.
        if (categoryTabAdapter != null && categoryTabAdapter.a_4 != null) {
            categoryTabAdapter.selectedIndex = position;
            categoryTabAdapter.notifyDataSetChanged();
        }
    }
}
