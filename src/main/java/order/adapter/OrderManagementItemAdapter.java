/*
 * Binds one product row of an order management card: name, price, SKU name, quantity and image,
 * using order_item_order_management_item.
 */
package order.adapter;

import common.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_order.R;
import com.pridetro.module_order.bean.OrderListBean;

import kotlin.jvm.internal.Intrinsics;

public final class OrderManagementItemAdapter extends BaseQuickAdapter<OrderListBean.Record.Order, BaseViewHolder> {

    public OrderManagementItemAdapter() {
        super(R.layout.order_item_order_management_item);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderListBean.Record.Order item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        //*单价为空时的显示处理
        Number unitPrice = item.getUnitPrice();
        // With a null price the row reads ￥0.0 and with 25 it reads ￥25; quantity shows as x
        // followed by nums, e.g. x4.
        holder.setText(R.id.tvProductName, item.getProductName())
                .setText(R.id.tvPrice, "￥" + (unitPrice != null ? unitPrice : Double.valueOf(0.0)))
                .setText(R.id.tvSkuName, item.getSkuName())
                .setText(R.id.tvNumber, "x" + item.getNums());
        // The SKU URL is passed through String.valueOf before ViewUtils loads it into the product
        // image.
        ViewUtils.loadImage(holder.getView(R.id.ivGoodsOrderItem), getContext(), String.valueOf(item.getSkuUrl()));
    }
}
