/*
 * Draws search tabs. The tab whose layout position equals selectedPosition gets a visible
 * indicator view and the true tab colour; the others hide the indicator and use the false colour.
 */
package goods.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.SearchTabBean;

/**
 * 搜索ToolBar页
 */
public final class SearchTabAdapter extends BaseQuickAdapter<SearchTabBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted until this changes; a change shows only after
     * the affected rows are rebound.
     */
    public int selectedPosition;

    public SearchTabAdapter() {
        super(R.layout.goods_item_search_tab);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchTabBean searchTabBean) {
        View viewGoods;
        // Both branches set the indicator, text and colour because recycled holders keep the
        // previous tab's state.
        if (this.selectedPosition == holder.getLayoutPosition()) {
            viewGoods = holder.getView(R.id.mViewGoods);
            viewGoods.setVisibility(View.VISIBLE);
            TextView tvTab = (TextView) holder.getView(R.id.tvTab);
            tvTab.setText(searchTabBean.getTabName());
            tvTab.setTextColor(getContext().getResources().getColor(R.color.goods_search_tab_color_true));
        } else {
            viewGoods = holder.getView(R.id.mViewGoods);
            viewGoods.setVisibility(View.GONE);
            TextView tvTab = (TextView) holder.getView(R.id.tvTab);
            tvTab.setText(searchTabBean.getTabName());
            tvTab.setTextColor(getContext().getResources().getColor(R.color.goods_search_tab_color_false));
        }
    }
}
