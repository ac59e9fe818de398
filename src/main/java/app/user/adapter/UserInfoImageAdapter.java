/*
 * Loads each string as an image source through ViewUtils.loadImage, with no context, into
 * mGridImageView of the same user_item_userinfo_img row that UserInfoGridImageAdapter uses.
 */
package app.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_user.R;

import common.util.ViewUtils;

public final class UserInfoImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UserInfoImageAdapter() {
        super(R.layout.user_item_userinfo_img, null);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, String data) {
        ViewUtils.loadImage((ImageView) viewHolder.getView(R.id.mGridImageView), null, data);
    }
}
