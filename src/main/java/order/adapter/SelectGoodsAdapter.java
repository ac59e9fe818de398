/*
 * Shows an order's products as a checklist, each row with product details and a check image that
 * reflects the item's isChoose flag.
 */
package order.adapter;

import android.widget.ImageView;

import common.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_order.R;
import com.pridetro.module_order.bean.OrderListBean;

import kotlin.jvm.internal.Intrinsics;

// *选择商品Adapter
public final class SelectGoodsAdapter extends BaseQuickAdapter<OrderListBean.Record.Order, BaseViewHolder> {

    public SelectGoodsAdapter() {
        super(R.layout.order_item_select_goods, null);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderListBean.Record.Order item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Price and count are concatenated as returned, e.g. ￥8.8 and x1.
        holder.setText(R.id.tvProductName, item.getProductName())
                .setText(R.id.tvPrice, "￥" + item.getUnitPrice())
                .setText(R.id.tvSkuName, item.getSkuName())
                .setText(R.id.tvNumber, "x" + item.getNums());
        // The check icon is set on every bind from isChoose, so toggling the flag and rebinding
        // the row updates it, and a recycled row never keeps an old icon.
        ViewUtils.loadImage(holder.getView(R.id.ivGoodsOrderItem), getContext(), item.getSkuUrl());
        ((ImageView) holder.getView(R.id.mCheckBoxImageView)).setImageResource(item.isChoose() ? R.drawable.ic_check_true : R.drawable.ic_check_false);
    }
}
