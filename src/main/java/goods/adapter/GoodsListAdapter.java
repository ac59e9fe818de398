/*
 * Binds one product per row of a goods list, showing its name, selling price, sold count and
 * product image in the layout fixed in the constructor.
 */
package goods.adapter;

import android.widget.ImageView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.GoodsListBean;

import common.util.ViewUtils;

public final class GoodsListAdapter extends BaseQuickAdapter<GoodsListBean.Record, BaseViewHolder> {

    public GoodsListAdapter() {
        super(R.layout.goods_item_goods);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, GoodsListBean.Record record) {
        baseViewHolder.setText(R.id.tvGoodsName, record.getProductName());
        int i = R.id.tvGoodsPrice;
        Number sellPrice = record.getSellPrice();
        // A missing price is shown as 0; otherwise the number's own string form is used, so 12.5
        // shows as 12.5.
        BaseViewHolder priceHolder = baseViewHolder.setText(i, String.valueOf(sellPrice != null ? sellPrice : 0));
        StringBuilder soldBuilder = new StringBuilder("已售");
        // The sold count defaults to 0 when the extras or the count are missing. For example, 37
        // sells gives 已售37件.
        int sells = 0;
        GoodsListBean.Record.Extras extras = record.getExtras();
        if (extras != null) {
            Integer sellCount = extras.getSells();
            if (sellCount != null) {
                sells = sellCount;
            }
        }
        priceHolder.setText(R.id.tvSoldNumber, soldBuilder.append(sells).append('件').toString());
        ViewUtils.loadImage((ImageView) baseViewHolder.getView(R.id.mGridImageView), getContext(), record.getProductUrl());
    }
}
