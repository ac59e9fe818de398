/*
 * Shows each SKU of a goods detail as a grid cell holding only its image. The image is loaded from
 * the SKU's URL through ViewUtils into mGridImageView, and no text is bound.
 */
package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.GoodsDetailSkuBean;

import common.util.ViewUtils;

public final class SpecificationGridAdapter extends BaseQuickAdapter<GoodsDetailSkuBean.Record, BaseViewHolder> {
    public SpecificationGridAdapter() {
        super(R.layout.goods_item_goods_specification_grid, null);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailSkuBean.Record record) {
        GoodsDetailSkuBean.Record item = record;
        ViewUtils.loadImage((ImageView) holder.getView(R.id.mGridImageView), getContext(), item.getSkuUrl());
    }
}
