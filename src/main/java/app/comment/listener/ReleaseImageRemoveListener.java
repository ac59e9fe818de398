package app.comment.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.ui.CommentReleaseActivity;

import org.jetbrains.annotations.NotNull;

import app.util.StringHelper;

/**
 * Child-click handler for the goods list. Only a click on the ivClose view removes an item.
 */
public final class ReleaseImageRemoveListener implements e.g.a.a.a.c.b {
    public final CommentReleaseActivity activity;

    public ReleaseImageRemoveListener(CommentReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        if (StringHelper.viewId(adapter, "adapter", view, "view") == R.id.ivClose) {
            // After removing at the clicked position the whole list is refreshed, because every
            // later item's position shifts down by one.
            CommentReleaseActivity.getGoodsAdapterOf(this.activity).a_4.remove(position);
            this.activity.getGoodsAdapter().notifyDataSetChanged();
        }
    }
}
