/*
 * Binds activity tab titles. The tab at selectedPosition shows the mViewGoods indicator and the
 * "true" text colour. Every other tab hides the indicator and uses the "false" colour.
 */
package goods.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ActivityTabTitleBean;

public final class TabTitleAdapter extends BaseQuickAdapter<ActivityTabTitleBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first tab starts selected. convert reads it only while binding, so
     * after a change both the old and the new tab need rebinding to move the highlight.
     */
    public int selectedPosition;

    public TabTitleAdapter() {
        super(R.layout.goods_item_style_tab);
    }

    @Override
    public void convert(BaseViewHolder holder, ActivityTabTitleBean activityTabTitleBean) {
        ActivityTabTitleBean item = activityTabTitleBean;
        if (this.selectedPosition == holder.getLayoutPosition()) {
            holder.getView(R.id.mViewGoods).setVisibility(View.VISIBLE);
            TextView tvTab = (TextView) holder.getView(R.id.tvTab);
            tvTab.setText(item.getCateName());
            tvTab.setTextColor(getContext().getResources().getColor(R.color.goods_style_tab_color_true));
            return;
        }
        // Visibility is set in both branches because recycled rows may still show the indicator
        // from an earlier selected binding.
        holder.getView(R.id.mViewGoods).setVisibility(View.GONE);
        TextView tvTab2 = (TextView) holder.getView(R.id.tvTab);
        tvTab2.setText(item.getCateName());
        tvTab2.setTextColor(getContext().getResources().getColor(R.color.goods_style_tab_color_false));
    }
}
