/*
 * Binds one activity product record to a list row, filling in the name, a price prefixed by a
 * fixed character, a sold count and the product image. The constructor fixes the item layout, and
 * the base adapter calls convert once for each row it binds.
 */
package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ActivityGoodsBean;

import common.util.ViewUtils;

/**
 * 活动商品样式1
 */
public final class ActivityGoodsStyle1Adapter extends BaseQuickAdapter<ActivityGoodsBean.Record, BaseViewHolder> {
    public ActivityGoodsStyle1Adapter() {
        super(R.layout.goods_item_style1_item_goods_ps);
    }

    @Override
    public void convert(BaseViewHolder holder, ActivityGoodsBean.Record item) {
        // The sold text is the count followed by a suffix, so a missing extras object or a null
        // sells count gives "0件已售".
        holder.setText(R.id.tvGoodsName, item.getProductName())
                .setText(R.id.tvGoodsPrice, new StringBuilder().append((char) 65509).append(item.getSellPrice()).toString())
                .setText(R.id.tvSold,
                        new StringBuilder().append(item.getExtras() != null && item.getExtras().getSells() != null ? item.getExtras().getSells() : 0).append("件已售")
                                .toString());
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivGoods), getContext(), item.getProductUrl());
    }
}
