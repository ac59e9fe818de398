package app.base.view;

import android.content.Context;

import com.afollestad.materialdialogs.DialogBehavior;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pridetro.common_library.R;

import p.q.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the fragment's progress dialog on every event; the string payload is ignored.
 */
public final class ProgressDialogObserver<T> implements y_2<String> {

    public final BaseViewModelFragment fragment;

    public ProgressDialogObserver(BaseViewModelFragment m) {
        this.fragment = m;
    }

    @Override
    public void a(String str) {
        BaseViewModelFragment m = this.fragment;
        // The dialog is built once and reused for later progress events.
        if (m.progressDialog == null) {
            Context context = m.getContext();
            MaterialDialog materialDialog = null;
            // With no context the field stays null, so the next event tries building again.
            if (context != null) {
                Intrinsics.checkNotNullExpressionValue(context, "it");
                DialogBehavior behavior = MaterialDialog.w;
                materialDialog = new MaterialDialog(context, behavior);
                materialDialog.b(false);
                MaterialDialog.c(materialDialog, Float.valueOf(8.0f), null, 2);
                s.b.k.h.G(materialDialog, Integer.valueOf(R.layout.custom_progress_dialog_view), null, false, true, false, false, 54);
                s.b.k.h.f0(materialDialog, m);
                MaterialDialog.e(materialDialog, Integer.valueOf(R.dimen.dialog_width), null, 2);
            }
            m.progressDialog = materialDialog;
        }
        MaterialDialog materialDialog2 = m.progressDialog;
        if (materialDialog2 != null) {
            // Showing an already visible dialog again is harmless, so repeated events are fine.
            materialDialog2.show();
        }
    }
}
