package goods.dialog;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import app.support.ActivityUtils;
import app.util.CommonUtils;

public final class CopyOnLongClickListener
	implements View.OnLongClickListener
{
	public final String text;

	public CopyOnLongClickListener(String text) {
		this.text = text;
	}

	@Override
	public boolean onLongClick(@Nullable View view) {
		// The text is fixed when the listener is created, and the toast shows whatever the copy
		// result.
		ActivityUtils.copyText(text);
		CommonUtils.showToast("复制成功");
		// Returning true consumes the long press.
		return true;
	}
}
