/*
 * Binds each shop's record on an order detail screen: shop name, bottom tip, and a nested vertical
 * list of its products. Each bind builds a Lazy from the provider and hands the same Lazy to the
 * click listener, so the listener and the nested list use one adapter instance.
 */
package order.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_order.R;
import com.pridetro.module_order.adapter.OrderManagementDetailProductAdapterProvider;
import com.pridetro.module_order.bean.OrderListBean;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

// *订单详情列表adapter
public final class OrderDetailListAdapter2 extends BaseQuickAdapter<OrderListBean.Record, BaseViewHolder> {

    public OrderDetailListAdapter2() {
        super(R.layout.order_item_orderdetail_list);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderListBean.Record item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvShopName, item.getShopName())
                .setText(R.id.tvBottomTip, item.getBottomTip());

        // A new Lazy per bind; its first getValue runs the provider, and later calls in this
        // method return that same value.
        Lazy mOrderManagementDetailLIstItemAdapter$delegate = LazyKt.lazy(OrderManagementDetailProductAdapterProvider.INSTANCE);
        RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager((new LinearLayoutManager(getContext())));
        mRecyclerView.setAdapter((OrderDetailProductAdapter) mOrderManagementDetailLIstItemAdapter$delegate.getValue());
        ((OrderDetailProductAdapter) mOrderManagementDetailLIstItemAdapter$delegate.getValue()).setOnItemClickListener(new OrderDetailItemClickListener2(mOrderManagementDetailLIstItemAdapter$delegate, null));
        ((OrderDetailProductAdapter) mOrderManagementDetailLIstItemAdapter$delegate.getValue()).setList(item.getOrders());
    }
}
