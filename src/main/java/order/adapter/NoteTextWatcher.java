/*
 * Text watcher tied to one order item. After each edit it copies the text into that item's note,
 * so the model, not the view, holds what was typed.
 */
package order.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.pridetro.module_order.bean.OrderListBean;

import org.jetbrains.annotations.Nullable;

/**
* 子 item 中文本输入监听，用于文本修改时保存数据
*/
public final class NoteTextWatcher implements TextWatcher 
{
	public final OrderListBean.Record.Order order;

	public NoteTextWatcher(OrderListBean.Record.Order order) {
		this.order = order;
	}

	@Override
	public void beforeTextChanged(
		@Nullable CharSequence s,
		int start,
		int count,
		int after
	) {
		// 不需要实现
	}

	@Override
	public void onTextChanged(
		@Nullable CharSequence s,
		int start,
		int before,
		int count
	) {
		// 不需要实现
	}

	/**
	 * A null Editable sets the note to null, not to an empty string.
	 */
	@Override
	public void afterTextChanged(
		@Nullable Editable s
	) {
		// 文本修改后将内容写入对应订单项的备注
		order.setNote(s != null ? s.toString() : null);
	}
}
