/*
 * Binds each order record of the order management list: receiver, price, state and tip, a nested
 * product list using OrderManagementItemAdapter, eight action buttons and a source label. Button
 * visibility is chosen by matching ButtonCtrl names to each button's displayed text, as in
 * OrderListAdapter but with no hidden-name exception.
 */
package order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_order.R;
import com.pridetro.module_order.adapter.OrderManagementListButtonsProvider;
import com.pridetro.module_order.bean.OrderListBean;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class OrderManagementListAdapter extends BaseQuickAdapter<OrderListBean.Record, BaseViewHolder>{

    public OrderManagementListAdapter() {
        super(R.layout.order_item_order_management_list);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderListBean.Record item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // A null price shows as 0.0 and no currency sign is added here, so 128.5 shows as 128.5.
        Number actualPrice = item.getActualPrice();
        holder.setText(R.id.tvUserName, item.getReceiver())
                .setText(R.id.tvPrice, String.valueOf(actualPrice != null ? actualPrice : Double.valueOf(0.0)))
                .setText(R.id.tvOrderState, item.getTopTip()).
                setText(R.id.tvBottomTip, item.getBottomTip());

        // A new item adapter is made on every bind and filled with this record's orders.
        OrderManagementItemAdapter mOrderManagementItemAdapter = new OrderManagementItemAdapter();
        RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager((new LinearLayoutManager(getContext())));
        mRecyclerView.setAdapter(mOrderManagementItemAdapter);
        // Forwards touches on the nested products to the row's item view.
        mRecyclerView.setOnTouchListener(new ManagementHolderTouchListener(holder));
        mOrderManagementItemAdapter.setList(item.getOrders());

        // The provider-supplied list receives the eight button views in layout order.
        Lazy viewList$delegate = LazyKt.lazy(OrderManagementListButtonsProvider.INSTANCE);
        ((List) viewList$delegate.getValue()).addAll(Arrays.asList(new TextView[]{
                holder.getView(R.id.tvPaymentOffline),
                holder.getView(R.id.tvPaymentConfirm),
                holder.getView(R.id.tvInvoice),
                holder.getView(R.id.tvConfirmShip),
                holder.getView(R.id.tvNotifyDelivery),
                holder.getView(R.id.tvViewLogistics),
                holder.getView(R.id.tvReminderPay),
                holder.getView(R.id.tvContactBuyer)
        }));
        if (item.getButtonCtrl() != null) {
            List<OrderListBean.Record.ButtonCtrl> buttonCtrl = item.getButtonCtrl(); //*可用按钮

            // Each button is hidden, then shown if any ButtonCtrl name equals its text; with names
            // matching only tvInvoice's and tvContactBuyer's text, those two show and six stay
            // hidden. An empty list hides all eight.
            for (int i = 0, Name = ((Collection) viewList$delegate.getValue()).size(); i < Name; i++) {
                ((TextView) ((List) viewList$delegate.getValue()).get(i)).setVisibility(View.GONE);

                for (int j = 0, size = item.getButtonCtrl().size(); j < size; j++) {
                    if (Intrinsics.areEqual(buttonCtrl.get(j).getName(), ((TextView) ((List) viewList$delegate.getValue()).get(i)).getText().toString())) {
                        ((TextView) ((List) viewList$delegate.getValue()).get(i)).setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // With no ButtonCtrl list, every button is hidden.
            for (int i = 0, size = ((Collection) viewList$delegate.getValue()).size(); i < size; i++) {
                ((TextView) ((List) viewList$delegate.getValue()).get(i)).setVisibility(View.GONE);
            }
        }
        // A null appid gives one source label; any non-null value, even an empty one, gives the
        // other.
        if (item.getAppid() == null) {
            holder.setText(com.pridetro.module_order.R.id.tvSource, "来源：示例商城");
        } else {
            holder.setText(com.pridetro.module_order.R.id.tvSource, "来源：小程序");
        }
    }
}
