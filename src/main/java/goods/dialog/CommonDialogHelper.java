/*
 * Holds a non-null Context and open fields for a dialog, its builder, a root view and a text view.
 * Nothing in this class fills these fields, so callers set them before use.
 */
package goods.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommonDialogHelper 
{
	/** 上下文 */
    public final Context context;
	
	public CommonDialogHelper(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
    }

    public TextView textView;
	
	public View view;
	
	public AlertDialog dialog;
	
	public AlertDialog.Builder builder;	
}
