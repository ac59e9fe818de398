/*
 * Binds a grid of picked images or videos, each with a delete button. Public fields set how many
 * leading positions may show a video or an image, and whether delete buttons appear at all. An
 * entry whose file path equals placeholderUri acts as the add tile and never gets a delete button.
 */
package app.user.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.bean.SelectImgJiuGongGeBean;
import com.pridetro.module_user.R;

import common.util.ViewUtils;
import com.blankj.utilcode.util.AppUtils;


public final class SummaryImageAdapter extends BaseQuickAdapter<SelectImgJiuGongGeBean, BaseViewHolder> {

    public int imageLimit = 4;
    public int videoLimit = 1;
    public boolean showDeleteButton = true;
    public final String placeholderUri;

    public SummaryImageAdapter() {
        super(R.layout.user_item_summary_image, null);
        this.placeholderUri = new StringBuilder("android.resource://")
                .append(AppUtils.getAppPackageName()).append("/mipmap/").append(R.mipmap.user_summary_add).toString();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SelectImgJiuGongGeBean selectImgJiuGongGeBean) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivJiugongge);
        ImageView ivDelete = (ImageView) baseViewHolder.getView(R.id.ivDelete);
        ViewUtils.loadImage(imageView, null, selectImgJiuGongGeBean.getFilePath());
        // Visibility depends only on layout position. With the defaults a video shows only at
        // position 0 and an image only at positions 0 to 3, so an image at position 4 is hidden.
        if(selectImgJiuGongGeBean.isVideo()) {
            if(baseViewHolder.getLayoutPosition() >= videoLimit) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            if(baseViewHolder.getLayoutPosition() < imageLimit) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        // The "add" placeholder never shows a delete button
        if(placeholderUri.equals(selectImgJiuGongGeBean.getFilePath())) {
            ivDelete.setVisibility(View.GONE);
        } else if(showDeleteButton) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
    }

}
