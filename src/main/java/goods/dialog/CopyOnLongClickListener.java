/*
 * Long-press handler that copies a fixed text to the clipboard and shows a success toast.
 */
package goods.dialog;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.hjq.toast.ToastUtils;

public final class CopyOnLongClickListener
	implements View.OnLongClickListener
{
	public final String text;

	public CopyOnLongClickListener(String text) {
		this.text = text;
	}

	/**
	 * Returning true consumes the long press, so no normal click follows it.
	 */
	@Override
	public boolean onLongClick(@Nullable View view) {
		ClipboardUtils.copyText(text);
		ToastUtils.show("复制成功");
		return true;
	}
}
