/*
 * Binds store-home recommended goods into goods_item_shop_home_rmgoods rows; only the product
 * image is bound, loaded from productUrl into mGridImageView, so no text in the row is set from
 * the record.
 */
package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.GoodsListBean;

import common.util.ViewUtils;

/**
 * 店铺首页--推荐商品
 */
public final class RecommendGoodsAdapter extends BaseQuickAdapter<GoodsListBean.Record, BaseViewHolder> {
    public RecommendGoodsAdapter() {
        super(R.layout.goods_item_shop_home_rmgoods, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GoodsListBean.Record record) {
        ViewUtils.loadImage((ImageView) baseViewHolder.getView(R.id.mGridImageView), getContext(), record.getProductUrl());
    }
}
