/*
 * Forwards child-view clicks from an inner list to the evaluation adapter's image-action listener.
 * It passes the outer row's position, the inner position and the clicked view.
 */
package order.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OrderChildClickListener
	implements com.chad.library.adapter.base.listener.OnItemChildClickListener 
{
	public final EvaluationGoodsAdapter owner;

	public final BaseViewHolder holder;

	public OrderChildClickListener(EvaluationGoodsAdapter owner, BaseViewHolder holder) 
	{
		this.owner = owner;
		this.holder = holder;
	}

	@Override
	public final void onItemChildClick(
		@NotNull BaseQuickAdapter<?, ?> adapter,
		@NotNull View view,
		int position) 
	{
		Intrinsics.checkNotNullParameter(adapter, "adapter");
		Intrinsics.checkNotNullParameter(view, "view");
		// The listener is read when the click happens, so one set after binding still gets events.
		// If none is set, the click is dropped.
		EvaluationGoodsAdapter.OnImageActionListener listener = owner.getImageActionListener();
		if (listener != null) {
			// The outer position is read now, not at bind time, so it follows moves of the outer
			// row.
			listener.onImageAction(
				holder.getLayoutPosition(), position, view);
		}
	}
}
