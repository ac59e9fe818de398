/*
 * LiveData observer that closes the fragment's progress dialog each time an event arrives; the
 * event value itself is ignored.
 */
package app.base.view;

import com.afollestad.materialdialogs.MaterialDialog;

import androidx.lifecycle.Observer;

public final class DialogDismissObserver<T> implements Observer<Void> {

    public final BaseViewModelFragment fragment;

    public DialogDismissObserver(BaseViewModelFragment m) {
        this.fragment = m;
    }

    @Override
    public void onChanged(Void aVoid) {
        // Does nothing when no dialog was ever built or it is already hidden, so repeated dismiss
        // events are harmless.
        MaterialDialog materialDialog = this.fragment.getProgressDialog();
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
    }
}
