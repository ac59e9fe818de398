/*
 * Dialog callback that only dismisses the dialog stored in PromptSingletonDialog; if none is
 * stored, nothing happens.
 */
package com.pridetro.common_library.ui.base

import com.afollestad.materialdialogs.MaterialDialog
import com.pridetro.common_library.utils.PromptSingletonDialog

object LoginPromptDismissAction : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        PromptSingletonDialog.INSTANCE.dialog?.dismiss()
    }

}
