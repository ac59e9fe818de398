/*
 * Draws the order tabs, marking the tab at selectedPosition with a visible indicator view and the
 * selected text colour, while the rest get the other colour and no indicator.
 */
package order.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_order.R;
import com.pridetro.module_order.bean.OrderTabBean;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTabAdapter extends BaseQuickAdapter<OrderTabBean, BaseViewHolder>{

    public OrderTabAdapter() {
        super(R.layout.order_item_mine_order_tab, null);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderTabBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

            // Compares against the holder's layout position, so the match follows the row's
            // current place in the list.
            if (selectedPosition == holder.getLayoutPosition()) {
                holder.getView(R.id.mViewGoods).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.tvTab)).setText(item.getTabName());
                ((TextView) holder.getView(R.id.tvTab)).setTextColor(getContext().getResources().getColor(R.color.order_search_tab_color_true));
            } else {
                holder.getView(R.id.mViewGoods).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.tvTab)).setText(item.getTabName());
                ((TextView) holder.getView(R.id.tvTab)).setTextColor(getContext().getResources().getColor(R.color.order_search_tab_color_false));
            }
    }

    /**
     * Starts at 0, so the first tab is selected until changed; it is read only in convert, so rows
     * need rebinding to show a new value.
     */
    public int selectedPosition;
}
