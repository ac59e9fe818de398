/*
 * Adapter for goods_item_style_ps_item_goods rows, used as the inner list of StylePSItemAdapter;
 * its items are cast to String while binding.
 */
package goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;

public final class StylePSGoodsAdapter extends BaseQuickAdapter {
    public StylePSGoodsAdapter() {
        super(R.layout.goods_item_style_ps_item_goods, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        String it = (String) item;

    }
}
