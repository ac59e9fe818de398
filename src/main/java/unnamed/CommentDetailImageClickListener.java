/*
 * Opens a full-screen preview of a comment's images when an image item in the list is clicked.
 * Each of the three type values sets up ImagePreview the same way, then starts it. The detail
 * activity is the context, the clicked position is the starting index and the stored list supplies
 * the images. Any other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pridetro.module_comment.ui.CommentDetailActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CommentDetailImageClickListener implements OnItemClickListener {
    public final int type;
    public final Object activity;
    public final Object imageList;

    public CommentDetailImageClickListener(int type, Object activity, Object imageList) {
        this.type = type;
        this.activity = activity;
        this.imageList = imageList;
    }

    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        switch (this.type) {
            case 0: {
                // The preview is set up through the object that getInstance returns, so every
                // setting is written again before start.
                ImagePreview imagePreview = ImagePreview.getInstance();
                imagePreview.setContext((CommentDetailActivity)this.activity);
                // position is the clicked item's adapter position, so it must match the order of
                // imageList for the right image to open first.
                imagePreview.setIndex(position);
                imagePreview.setImageList((List)this.imageList);
                // Drag-to-close is switched on, including upward drags.
                imagePreview.setEnableDragClose(true);
                imagePreview.setEnableUpDragClose(true);
                imagePreview.start();
                return;
            }
            case 1: {
                ImagePreview imagePreview = ImagePreview.getInstance();
                imagePreview.setContext((CommentDetailActivity)this.activity);
                imagePreview.setIndex(position);
                imagePreview.setImageList((List)this.imageList);
                imagePreview.setEnableDragClose(true);
                imagePreview.setEnableUpDragClose(true);
                imagePreview.start();
                return;
            }
            case 2: {
                ImagePreview imagePreview = ImagePreview.getInstance();
                imagePreview.setContext((CommentDetailActivity)this.activity);
                imagePreview.setIndex(position);
                imagePreview.setImageList((List)this.imageList);
                imagePreview.setEnableDragClose(true);
                imagePreview.setEnableUpDragClose(true);
                imagePreview.start();
                return;
            }
            default:
                throw null;
        }
    }
}
