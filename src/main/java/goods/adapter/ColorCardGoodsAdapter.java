/*
 * Lists goods found by a colour code search. It reuses the colour card view ids but fills them
 * with the product name and product image instead of SKU data.
 */
package goods.adapter;

import android.widget.ImageView;

import common.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.SearchColorCodeBean;

public final class ColorCardGoodsAdapter extends BaseQuickAdapter<SearchColorCodeBean.Record, BaseViewHolder> {
    public ColorCardGoodsAdapter() {
        super(R.layout.goods_item_colorcard_goods);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, SearchColorCodeBean.Record item) {
        // The layout keeps the colour card ids, so tvColorCard here carries the product name.
        holder.setText(R.id.tvColorCard, item.getProductName());
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivColorCard), getContext(), item.getProductUrl());
    }
}
