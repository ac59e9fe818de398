/*
 * Shows one image per item in the business card image list. Each string item is passed to
 * ViewUtils.loadImage as the image source, with null as the context argument.
 */
package app.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_user.R;

import common.util.ViewUtils;

/**
 * 名片图片适配器
 * 用于展示用户业务名片中的图片内容
 */
public final class BusinessCardImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BusinessCardImageAdapter() {
        super(R.layout.user_item_business_card_img);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        ImageView ivCardImg = (ImageView) holder.getView(R.id.ivCardImg);
        ViewUtils.loadImage(ivCardImg, null, item);
    }
}
