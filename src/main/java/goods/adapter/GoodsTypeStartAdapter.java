/*
 * Binds category names into a list where the row whose layout position equals selectedPosition
 * gets the "true" text and background colours. Every other row gets the "false" colours.
 */
package goods.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.CateBean;

public final class GoodsTypeStartAdapter extends BaseQuickAdapter<CateBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until this is changed. convert reads it only
     * during binding, so both the old and the new rows must be rebound to move the highlight.
     */
    public int selectedPosition;

    public GoodsTypeStartAdapter() {
        super(R.layout.goods_item_goods_type_start);
    }

    @Override
    public void convert(BaseViewHolder holder, CateBean cateBean) {
        CateBean item = cateBean;
        TextView textView = (TextView) holder.getView(R.id.tvNameType);
        textView.setText(item.getCateName());
        if (this.selectedPosition == holder.getLayoutPosition()) {
            textView.setTextColor(getContext().getResources().getColor(R.color.goods_sort_color_true));
            textView.setBackgroundColor(getContext().getResources().getColor(R.color.goods_sort_colorbg_true));
            return;
        }
        // Both branches set the colours explicitly, because a recycled row may still carry the
        // selected colours from an earlier binding.
        textView.setTextColor(getContext().getResources().getColor(R.color.goods_sort_color_false));
        textView.setBackgroundColor(getContext().getResources().getColor(R.color.goods_sort_colorbg_false));
    }
}
