/*
 * Adapter for a shipment's tracking history. It binds each trace's time and description into an
 * order_item_logisticsinfo row, in the order the list supplies, without sorting.
 */
package order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_order.R;
import com.pridetro.module_order.bean.LogisticsInfoBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LogisticsTraceAdapter
	extends BaseQuickAdapter<LogisticsInfoBean.Data.Trace, BaseViewHolder> 
{
    public LogisticsTraceAdapter() {
        super(R.layout.order_item_logisticsinfo, null);
    }

	@Override
	public void convert(
		@NotNull BaseViewHolder holder,
		@NotNull LogisticsInfoBean.Data.Trace item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvTime, item.getTime()).setText(R.id.tvContent, item.getDesc());
    }
}
