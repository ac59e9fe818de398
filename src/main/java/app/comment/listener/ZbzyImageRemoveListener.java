package app.comment.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.ui.CommentZBZYFragment;

import org.jetbrains.annotations.NotNull;

import app.util.StringHelper;

/**
 * Child-click handler for the fragment's goods list. Only a click on the ivClose view removes an
 * item.
 */
public final class ZbzyImageRemoveListener implements e.g.a.a.a.c.b {
    public final CommentZBZYFragment fragment;

    public ZbzyImageRemoveListener(CommentZBZYFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        if (StringHelper.viewId(adapter, "adapter", view, "view") == R.id.ivClose) {
            // After removing at the clicked position the whole list is refreshed, since every
            // later item moves up one position.
            CommentZBZYFragment.getGoodsAdapterOf(this.fragment).a_4.remove(position);
            this.fragment.getGoodsAdapter().notifyDataSetChanged();
        }
    }
}
