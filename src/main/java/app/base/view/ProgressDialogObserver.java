/*
 * Shows a modal progress dialog on a fragment each time a String event arrives; the string's value
 * is ignored. The dialog is built lazily on the first event and stored on the fragment, where
 * DialogDismissObserver later finds and closes it. Later events reuse the stored instance.
 */
package app.base.view;

import android.content.Context;

import com.afollestad.materialdialogs.DialogBehavior;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.pridetro.common_library.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogObserver<T> implements Observer<String> {

    public final BaseViewModelFragment fragment;

    public ProgressDialogObserver(BaseViewModelFragment m) {
        this.fragment = m;
    }

    @Override
    public void onChanged(String str) {
        BaseViewModelFragment m = this.fragment;
        // The dialog is built once and reused for later progress events.
        if (m.getProgressDialog() == null) {
            Context context = m.getContext();
            MaterialDialog materialDialog = null;
            // A fragment with no context stores null here, so creation is tried again on the next
            // event.
            if (context != null) {
                Intrinsics.checkNotNullExpressionValue(context, "it");
                DialogBehavior behavior = MaterialDialog.Companion.getDEFAULT_BEHAVIOR();
                materialDialog = new MaterialDialog(context, behavior);
                // Taps outside the dialog do not close it.
                materialDialog.cancelOnTouchOutside(false);
                materialDialog.cornerRadius(Float.valueOf(8.0f), null);
                DialogCustomViewExtKt.customView(materialDialog, Integer.valueOf(R.layout.custom_progress_dialog_view), null, false, true, false, false);
                // Binding the dialog to the fragment's lifecycle lets the dialog library dismiss
                // it when the fragment is destroyed.
                LifecycleExtKt.lifecycleOwner(materialDialog, m);
                materialDialog.maxWidth(Integer.valueOf(R.dimen.dialog_width), null);
            }
            m.setProgressDialog(materialDialog);
        }
        // The dialog is read again after the creation branch because creation may have stored
        // null.
        MaterialDialog materialDialog2 = m.getProgressDialog();
        if (materialDialog2 != null) {
            materialDialog2.show();
        }
    }
}
