/*
 * Binds activity goods records into list rows, showing each record's name, its sell price after a
 * yuan sign, and its product image loaded through ViewUtils.
 */
package goods.adapter;

import android.widget.ImageView;

import common.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ActivityGoodsBean;

public final class ActivityGoodsCenterAdapter extends BaseQuickAdapter<ActivityGoodsBean.Record, BaseViewHolder> {
    public ActivityGoodsCenterAdapter() {
        super(R.layout.goods_item_style2_item_goods_center);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, ActivityGoodsBean.Record item) {
        // The price is concatenated as it is, so a null sell price shows as the text null after
        // the sign.
        holder.setText(R.id.tvGoodsName, item.getProductName()).setText(R.id.tvGoodsPrice, "￥" + item.getSellPrice());
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivGoods), getContext(), item.getProductUrl());
    }
}
