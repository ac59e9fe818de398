/*
 * A view callback that calls the dialog listener's onConfirm; it does nothing when no listener is
 * set.
 */
package com.pridetro.common_library.widgets.dialog

import android.view.View

class PromptDialogSetView2 (private val dialog: PromptDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.listener?.onConfirm()
    }
}
