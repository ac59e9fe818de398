/*
 * Adapter for order detail groups. Each OrderListBean.Record row shows its shop name and bottom
 * tip and holds a nested vertical list of that record's orders.
 */
package order.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_order.R;
import com.pridetro.module_order.adapter.OrderDetailGoodsAdapterProvider;
import com.pridetro.module_order.bean.OrderListBean;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailListAdapter
	extends BaseQuickAdapter<OrderListBean.Record, BaseViewHolder>
{
	public OrderDetailListAdapter() {
        super(R.layout.order_item_orderdetail_list, null);
    }
	
	@Override
	public void convert(
		BaseViewHolder holder,
		OrderListBean.Record item
	) {
		Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
		
		holder.setText(R.id.tvShopName, item.getShopName())
		.setText(R.id.tvBottomTip, item.getBottomTip());
		
		// Each bind makes its own Lazy, which asks the provider for an adapter on the first
		// getValue.
		Lazy mOrderDetailListItemAdapter = LazyKt.lazy(OrderDetailGoodsAdapterProvider.INSTANCE);
		
		RecyclerView rvList = (RecyclerView) holder.getView(R.id.mRecyclerView);
        // The layout manager, adapter, click listener and list are set again on every bind,
        // because a recycled row may have shown another record. The click listener gets the same
        // Lazy, so it reads from the adapter that shows this record's orders.
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter((OrderDetailGoodsAdapter) mOrderDetailListItemAdapter.getValue());
        ((OrderDetailGoodsAdapter) mOrderDetailListItemAdapter.getValue()).setOnItemClickListener(new OrderDetailItemClickListener(mOrderDetailListItemAdapter, null));
        ((OrderDetailGoodsAdapter) mOrderDetailListItemAdapter.getValue()).setList(item.getOrders());
	}
}
