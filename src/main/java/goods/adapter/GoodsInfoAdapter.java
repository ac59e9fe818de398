/*
 * Shows each GoodsInfoContentBean as one key-value row in the goods_item_bottom_goodsinfo layout:
 * the key goes into tvKey and the value into tvValue.
 */
package goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.GoodsInfoContentBean;

public final class GoodsInfoAdapter extends BaseQuickAdapter<GoodsInfoContentBean, BaseViewHolder> {
    public GoodsInfoAdapter() {
        super(R.layout.goods_item_bottom_goodsinfo, null);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsInfoContentBean goodsInfoContentBean) {
        GoodsInfoContentBean item = goodsInfoContentBean;
        // setText returns the holder, so both calls chain onto the same row.
        holder.setText(R.id.tvKey, item.getKey()).setText(R.id.tvValue, item.getValue());
    }
}
