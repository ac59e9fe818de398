/*
 * Renders a row of text tabs for the product detail screen and highlights the one whose layout
 * position equals selectedPosition. convert reads that public field only when a row is bound. So
 * after changing it, the caller must refresh the adapter for the highlight to move.
 */
package goods.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;

public final class GoodsDetailTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    // Layout position of the highlighted tab
    public int selectedPosition;

    public GoodsDetailTabAdapter() {
        super(R.layout.goods_item_goodsdetail_toptab, null);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        TextView tabName = (TextView) holder.getView(R.id.tvTabName);
        View viewTab = holder.getView(R.id.viewTab);
        tabName.setText(item);
        // The matching tab gets the selected colour on both its label and its underline view,
        // which is shown; the early return skips the unselected styling.
        if (this.selectedPosition == holder.getLayoutPosition()) {
            tabName.setTextColor(getContext().getResources().getColor(R.color.goods_detail_tab_color_true));
            viewTab.setBackgroundColor(getContext().getResources().getColor(R.color.goods_detail_tab_color_true));
            viewTab.setVisibility(View.VISIBLE);
            return;
        }
        tabName.setTextColor(getContext().getResources().getColor(R.color.goods_detail_tab_color_false));
        viewTab.setBackgroundColor(getContext().getResources().getColor(R.color.goods_detail_tab_color_false));
        viewTab.setVisibility(View.GONE);
    }
}
