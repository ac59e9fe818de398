package app.base.view;

import com.afollestad.materialdialogs.MaterialDialog;

import p.q.y_2;

/**
 * Hides the progress dialog; the Void payload is ignored.
 */
public final class DialogDismissObserver<T> implements y_2<Void> {

    public final BaseViewModelFragment fragment;

    public DialogDismissObserver(BaseViewModelFragment m) {
        this.fragment = m;
    }

    @Override
    public void a(Void aVoid) {
        MaterialDialog materialDialog = this.fragment.progressDialog;
        // Does nothing if no dialog was ever built or it is hidden.
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
    }
}
