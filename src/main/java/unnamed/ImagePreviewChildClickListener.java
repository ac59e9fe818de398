/*
 * Opens the image preview when a child view in a comment list row is clicked, but only for the
 * image view that the type selects. Type 0 reacts to ivJiugongge, and types 1 and 2 react to
 * ivDisplay. The preview takes its context from the list adapter, its start index from the clicked
 * position and its images from the stored list. Other types throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import cc.shinichi.library.ImagePreview;

import app.comment.adapter.CommentListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pridetro.module_comment.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ImagePreviewChildClickListener implements OnItemChildClickListener {
    public final int type;
    public final Object target;
    public final Object imageList;

    public ImagePreviewChildClickListener(int type, Object target, Object imageList) {
        this.type = type;
        this.target = target;
        this.imageList = imageList;
    }

    @Override
    public final void onItemChildClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        switch (this.type) {
            case 0: {
                // Child clicks arrive for every child view that registered for them, so a click on
                // any other view returns without opening a preview.
                if (view.getId() != R.id.ivJiugongge) return;
                ImagePreview imagePreview = ImagePreview.getInstance();
                // target must be a CommentListAdapter, and its getContext supplies the context the
                // preview starts from.
                imagePreview.setContext(((CommentListAdapter)this.target).getContext());
                // The clicked position picks the first image shown, so position 2 with a
                // five-image list opens on the third image.
                imagePreview.setIndex(position);
                imagePreview.setImageList((List)this.imageList);
                imagePreview.setEnableDragClose(true);
                imagePreview.setEnableUpDragClose(true);
                imagePreview.start();
                return;
            }
            case 1: {
                if (view.getId() != R.id.ivDisplay) return;
                ImagePreview imagePreview = ImagePreview.getInstance();
                imagePreview.setContext(((CommentListAdapter)this.target).getContext());
                imagePreview.setIndex(position);
                imagePreview.setImageList((List)this.imageList);
                imagePreview.setEnableDragClose(true);
                imagePreview.setEnableUpDragClose(true);
                imagePreview.start();
                return;
            }
            case 2: {
                if (view.getId() != R.id.ivDisplay) return;
                ImagePreview imagePreview = ImagePreview.getInstance();
                imagePreview.setContext(((CommentListAdapter)this.target).getContext());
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
