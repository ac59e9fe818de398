/*
 * Child click handler for the fragment's goods list. A click on a row's close icon removes that
 * item from the adapter data and refreshes the list.
 */
package app.comment.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.ui.CommentZBZYFragment;

import org.jetbrains.annotations.NotNull;

public final class ZbzyImageRemoveListener implements OnItemChildClickListener {
    public final CommentZBZYFragment fragment;

    public ZbzyImageRemoveListener(CommentZBZYFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        // Only the close icon deletes. Clicks on other child views do nothing.
        if (view.getId() == R.id.ivClose) {
            this.fragment.getGoodsAdapter().getData().remove(position);
            // A full refresh rebinds the rows after the removed one, so their new positions are
            // used by later clicks.
            this.fragment.getGoodsAdapter().notifyDataSetChanged();
        }
    }
}
