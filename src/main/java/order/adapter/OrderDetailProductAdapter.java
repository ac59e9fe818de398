/*
 * Binds a product row in the order detail list using order_item_orderdetail_list_item;
 * OrderDetailListAdapter2 and OrderDetailItemClickListener2 cast the provided adapter to this
 * type.
 */
package order.adapter;

import common.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_order.R;
import com.pridetro.module_order.bean.OrderListBean;

import kotlin.jvm.internal.Intrinsics;

// *订单商品adapter
public final class OrderDetailProductAdapter extends BaseQuickAdapter<OrderListBean.Record.Order, BaseViewHolder> {

    public OrderDetailProductAdapter() {
        super(R.layout.order_item_orderdetail_list_item);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderListBean.Record.Order item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Price and quantity are plain concatenations: unit price 9.9 becomes ￥9.9 and nums 2
        // becomes x2; the image comes from the SKU URL.
        holder.setText(R.id.tvGoodsName, item.getProductName())
                .setText(R.id.tvPriceOrderItem, "￥" + item.getUnitPrice())
                .setText(R.id.tvSkuName, item.getSkuName())
                .setText(R.id.tvSkuNumber, "x" + item.getNums());

        ViewUtils.loadImage(holder.getView(R.id.ivGoodsOrderItem), getContext(), item.getSkuUrl());
    }
}
