/*
 * Adapter for the item rows on the order confirmation page. It binds each
 * SubmitOrderBean.Union.Order's product name, price, SKU name, quantity and SKU image.
 */
package order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_order.R;
import com.pridetro.module_order.bean.SubmitOrderBean;

import common.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OrderPlaceChildAdapter
	extends BaseQuickAdapter<SubmitOrderBean.Union.Order, BaseViewHolder> 
{
    public OrderPlaceChildAdapter() {
        super(R.layout.order_item_order_placean_child, null);
    }

	@Override
    public void convert(
		@NotNull BaseViewHolder holder,
		@NotNull SubmitOrderBean.Union.Order item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Number unitPrice = item.getUnitPrice();
        // The price is prefixed with the U+00A5 sign and uses the number's own text form: a unit
        // price of 12.5 shows as ¥12.5, and a null unit price shows as ¥0.0. The quantity goes
        // through String.valueOf, so a null count shows as null.
        holder.setText(R.id.tvGoodsName, item.getProductName()).setText(R.id.tvPrice, new StringBuilder().append('\u00A5').append(unitPrice == null ? Double.valueOf(0.0) : unitPrice).toString()).setText(R.id.tvSkuName, item.getSkuName()).setText(R.id.tvNumber, String.valueOf(item.getNums()));
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivGoods), this.getContext(), item.getSkuUrl());
    }
}
