/*
 * A view callback that calls onConfirm on the dialog's listener; a null listener makes it a no-op.
 */
package com.pridetro.common_library.widgets.dialog

import android.view.View

class PromptSingleBtnDialogSetView1(private val dialog: PromptSingleBtnDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.listener?.onConfirm()
    }
}
