/*
 * Restarts the SKU list from page 1 when the keyboard's Search or Done action fires in the buy
 * dialog's input field.
 */
package goods.dialog;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pridetro.module_goods.widgets.GoodsBuyDialogFragment;

public final class EditorActionListener
	implements TextView.OnEditorActionListener 
{
    public final GoodsBuyDialogFragment fragment;

    public EditorActionListener(GoodsBuyDialogFragment fragment) 
	{
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) 
	{
        // Returning true consumes these two actions so the keyboard does not handle them too. Any
        // other action returns false and keeps its default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) 
		{
            fragment.currentPage = 1;
            fragment.requestSkuList();
            return true;
        }
        return false;
    }
}
