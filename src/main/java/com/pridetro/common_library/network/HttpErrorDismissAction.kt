package com.pridetro.common_library.network

import com.afollestad.materialdialogs.MaterialDialog
import com.pridetro.common_library.utils.PromptSingletonDialog
import s.b.k.h

object HttpErrorDismissAction : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        // dismiss the prompt dialog, then finish the activity
         PromptSingletonDialog.getInstance().getDialog()?.dismiss()
        h.V().finish()
    }
}
