/*
 * Binds a followed shop record to a row with its name, address and logo. When the item itself is
 * null, null is passed for each field.
 */
package app.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_user.R;
import com.pridetro.module_user.bean.UserFavoriteListBean;

import common.util.ViewUtils;

public final class FavoriteShopAdapter extends BaseQuickAdapter<UserFavoriteListBean.Record, BaseViewHolder> {
    public FavoriteShopAdapter() {
        super(R.layout.user_item_follow_shop);
    }

    @Override
    public void convert(BaseViewHolder holder, UserFavoriteListBean.Record item) {
        holder.setText(R.id.tvShopName, item != null ? item.getShopName() : null).setText(R.id.tvAddress, item != null ? item.getAddress() : null);
        ImageView ivShop = (ImageView) holder.getView(R.id.ivShop);
        // true is passed as the fourth loadImage argument, as for the follow list avatars, while
        // the goods list passes false.
        ViewUtils.loadImage(ivShop, getContext(), item != null ? item.getLogoUrl() : null, true, 0, 0, 0);
    }
}
