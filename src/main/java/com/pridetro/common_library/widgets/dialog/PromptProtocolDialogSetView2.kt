/*
 * A view callback that reports action 1, with its dialog, to the listener, if one is set.
 */
package com.pridetro.common_library.widgets.dialog

import android.view.View

class PromptProtocolDialogSetView2(private val dialog: PromptProtocolDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.listener?.onAction(dialog, 1)
    }
}
