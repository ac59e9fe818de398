/*
 * Rating bar listener that writes each new star value into the captured order item's score,
 * keeping the evaluation form data in the model.
 */
package order.adapter;

import com.pridetro.module_order.bean.OrderListBean;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingChangeListener
	implements MaterialRatingBar.OnRatingChangeListener
{
	public final OrderListBean.Record.Order order;

	public RatingChangeListener(OrderListBean.Record.Order order) 
	{
		this.order = order;
	}

	@Override
	public final void onRatingChanged(
		MaterialRatingBar ratingBar,
		float rating) 
	{
		// The float rating is stored unchanged, including any fractional value the bar reports.
		order.setScore(rating);
	}
}
