/*
 * Binds category entries into goods_item_goods_type_end rows. Each row shows the category name and
 * loads its icon through ViewUtils, with width and height taken from the optional iconSize field.
 */
package goods.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.CateBean;

import common.util.ViewUtils;

public final class GoodsTypeEndAdapter extends BaseQuickAdapter<CateBean, BaseViewHolder> {
    /**
     * The same value is passed as both width and height. When it is null, -1 is passed for both.
     * convert reads it only while binding, so set it before the data arrives, or rebind rows after
     * changing it.
     */
    public Integer iconSize;

    public GoodsTypeEndAdapter() {
        super(R.layout.goods_item_goods_type_end);
    }

    @Override
    public void convert(BaseViewHolder holder, CateBean cateBean) {
        CateBean item = cateBean;
        holder.setText(R.id.tvTypeEnd, item.getCateName());
        ImageView ivTypeEnd = (ImageView) holder.getView(R.id.ivTypeEnd);
        Context context = getContext();
        String cateIcon = item.getCateIcon();
        Integer num = this.iconSize;
        int intValue = num != null ? num.intValue() : -1;
        Integer num2 = this.iconSize;
        ViewUtils.loadImage(ivTypeEnd, context, cateIcon, false, 0, intValue, num2 != null ? num2.intValue() : -1);
    }
}
