/*
 * Shows selected media files in a grid. Each file path is loaded with Glide, then cells beyond the
 * allowed counts are hidden and the delete icon is toggled. The public fields showDelete,
 * singleMode, maxCount and videoLimit are read at bind time, so a change applies only to rows
 * bound afterwards.
 */
package app.library.image;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.R;
import com.pridetro.common_library.bean.SelectImgJiuGongGeBean;

import app.goods.FileTypeHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SelectImgAdapter extends BaseQuickAdapter<SelectImgJiuGongGeBean, BaseViewHolder> {
    public boolean showDelete;
    public boolean singleMode;
    /**
     * With the default of 9, non-video cells at layout position 9 or beyond are hidden.
     */
    public int maxCount = 9;
    /**
     * Video cells are shown only at positions below this; the default of 1 keeps a video visible
     * only in the first cell.
     */
    public int videoLimit = 1;

    public SelectImgAdapter() {
        super(R.layout.library_item_select_img_jiugongge);
        this.showDelete = true;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, SelectImgJiuGongGeBean obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        SelectImgJiuGongGeBean selectImgJiuGongGeBean2 = obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(selectImgJiuGongGeBean2, "item");
        ImageView imageView = (ImageView) baseViewHolder2.getView(R.id.ivJiugongge);
        ImageView imageView2 = (ImageView) baseViewHolder2.getView(R.id.ivDelete);
        // The image is loaded before visibility is decided, so hidden cells still start a load.
        Glide.with(getContext()).load(selectImgJiuGongGeBean2.getFilePath()).into(imageView);
        if (selectImgJiuGongGeBean2.isVideo()) {
            if (baseViewHolder.getLayoutPosition() >= this.videoLimit) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
        } else if (baseViewHolder.getLayoutPosition() < this.maxCount && (!this.singleMode || baseViewHolder.getLayoutPosition() == 0)) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        String filePath = selectImgJiuGongGeBean2.getFilePath();
        FileTypeHelper fileTypeHelper = FileTypeHelper.INSTANCE;
        // Paths starting with FileTypeHelper.MARKER never show the delete icon; all others
        // follow showDelete.
        if (filePath != null && filePath.startsWith(FileTypeHelper.MARKER)) {
            imageView2.setVisibility(View.GONE);
        } else if (this.showDelete) {
            imageView2.setVisibility(View.VISIBLE);
        } else {
            imageView2.setVisibility(View.GONE);
        }
    }
}
