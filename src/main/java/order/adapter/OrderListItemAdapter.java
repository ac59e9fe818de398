/*
 * Binds one product row inside an order list card: name, price, SKU name, quantity and SKU image,
 * using order_item_order_list_item.
 */
package order.adapter;

import common.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_order.R;
import com.pridetro.module_order.bean.OrderListBean;

import kotlin.jvm.internal.Intrinsics;

public final class OrderListItemAdapter extends BaseQuickAdapter<OrderListBean.Record.Order, BaseViewHolder> {

    public OrderListItemAdapter() {
        super(R.layout.order_item_order_list_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderListBean.Record.Order item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // A null unit price shows as ￥0.0, since Double 0.0 prints as 0.0; otherwise the number's
        // own text is used, e.g. ￥19.9.
        Number unitPrice = item.getUnitPrice();
        holder.setText(R.id.tvProductName, item.getProductName())
                .setText(R.id.tvPrice, "￥" + (unitPrice != null ? unitPrice : Double.valueOf(0.0)))
                .setText(R.id.tvSkuName, item.getSkuName())
                .setText(R.id.tvNumber, "x" + item.getNums());
        // The image loads from the SKU URL through ViewUtils with the adapter's context.
        ViewUtils.loadImage(holder.getView(R.id.ivGoodsOrderItem), getContext(), item.getSkuUrl());
    }
}
