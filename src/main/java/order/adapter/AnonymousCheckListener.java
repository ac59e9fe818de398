/*
 * Checkbox listener in the evaluation list. It logs the new checked state under the adapter's tag
 * and stores it as the order item's anonymous flag.
 */
package order.adapter;

import android.widget.CompoundButton;

import com.blankj.utilcode.util.LogUtils;
import com.pridetro.module_order.bean.OrderListBean;

public final class AnonymousCheckListener
	implements CompoundButton.OnCheckedChangeListener
{
	public final EvaluationGoodsAdapter adapter;
	public final OrderListBean.Record.Order order;

    public AnonymousCheckListener(EvaluationGoodsAdapter adapter, OrderListBean.Record.Order order) 
	{
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public final void onCheckedChanged(
		CompoundButton buttonView,
		boolean isChecked) 
	{
		LogUtils.a(adapter.getTag(), String.valueOf(isChecked));
		// The order item is captured when the listener is made, so the flag is always written to
		// that item.
		order.setAnonymous(isChecked);
	}
}
