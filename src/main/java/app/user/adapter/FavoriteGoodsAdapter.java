/*
 * Binds a favorited product record to a goods row with its name, price and image. Every field read
 * is guarded against a null item, so a null record gives a null name, the price "¥0" and a null
 * URL passed to loadImage.
 */
package app.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_user.R;
import com.pridetro.module_user.bean.UserFavoriteListBean;

import common.util.ViewUtils;

public final class FavoriteGoodsAdapter extends BaseQuickAdapter<UserFavoriteListBean.Record, BaseViewHolder> {
    public FavoriteGoodsAdapter() {
        super(R.layout.user_item_favorites_goodslist);
    }

    /**
     * 将商品信息绑定到视图
     *
     * @param holder 视图持有者
     * @param item   用户收藏列表记录
     */
    @Override
    public void convert(BaseViewHolder holder, UserFavoriteListBean.Record item) {
        holder.setText(R.id.tvGoodsName, item != null ? item.getProductName() : null)
                .setText(R.id.tvFavoritesNumber, "")
                .setText(R.id.tvPrice, new StringBuilder().append('¥').append(item != null && item.getSellPrice() != null ? (Number) item.getSellPrice() : 0).toString());

        ImageView ivGoods = (ImageView) holder.getView(R.id.ivGoods);
        ViewUtils.loadImage(ivGoods, getContext(), item != null ? item.getProductUrl() : null, false, 0, 0, 0);
    }
}
