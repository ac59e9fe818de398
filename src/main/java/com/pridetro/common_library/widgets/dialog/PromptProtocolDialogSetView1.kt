/*
 * A view callback that reports action 0, with its dialog, to the listener, if one is set.
 */
package com.pridetro.common_library.widgets.dialog

import android.view.View

class PromptProtocolDialogSetView1(private val dialog: PromptProtocolDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.listener?.onAction(dialog, 0)
    }
}
