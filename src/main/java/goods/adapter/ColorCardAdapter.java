/*
 * Lists colour card template records, with each row showing the SKU name beside the SKU image
 * loaded through ViewUtils.
 */
package goods.adapter;

import android.widget.ImageView;

import common.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ColorCardTemplateBean;

public final class ColorCardAdapter extends BaseQuickAdapter<ColorCardTemplateBean.Record, BaseViewHolder> {
    public ColorCardAdapter() {
        super(R.layout.goods_item_colorcard);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, ColorCardTemplateBean.Record item) {
        // Row text and image come from the SKU fields, unlike the product fields used by the
        // colour card goods list.
        holder.setText(R.id.tvColorCard, item.getSkuName());
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivColorCard), getContext(), item.getSkuUrl());
    }
}
