/*
 * Child click handler for the release screen's goods list. A click on a row's close icon removes
 * that item from the adapter data and refreshes the list.
 */
package app.comment.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.ui.CommentReleaseActivity;

import org.jetbrains.annotations.NotNull;


public final class ReleaseImageRemoveListener implements OnItemChildClickListener {
    public final CommentReleaseActivity activity;

    public ReleaseImageRemoveListener(CommentReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        // Clicks on any other child view of the row are ignored.
        if (view.getId() == R.id.ivClose) {
            this.activity.getGoodsAdapter().getData().remove(position);
            // A full refresh after removal rebinds later rows, so their positions shift down by
            // one and the next close click hits the right item.
            this.activity.getGoodsAdapter().notifyDataSetChanged();
        }
    }
}
