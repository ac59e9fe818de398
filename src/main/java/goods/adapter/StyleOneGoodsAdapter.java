/*
 * Binds activity goods into the style-one top rows. Each row gets a price label and the product
 * image, loaded through ViewUtils.
 */
package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ActivityGoodsBean;

import common.util.ViewUtils;

public final class StyleOneGoodsAdapter extends BaseQuickAdapter<ActivityGoodsBean.Record, BaseViewHolder> {
    public StyleOneGoodsAdapter() {
        super(R.layout.goods_item_style1_item_goods_top);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, ActivityGoodsBean.Record record) {
        ActivityGoodsBean.Record item = record;
        StringBuilder sb = new StringBuilder();
        // The label is one fixed character followed by the sell price, written in whatever form
        // StringBuilder.append gives for that value.
        sb.append((char) 65509);
        sb.append(item.getSellPrice());
        holder.setText(R.id.tvGoodsPrice, sb.toString());
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivGoods), getContext(), item.getProductUrl());
    }
}
