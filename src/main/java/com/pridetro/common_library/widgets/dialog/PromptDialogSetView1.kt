/*
 * A view callback that dismisses its prompt dialog, whichever view it receives.
 */
package com.pridetro.common_library.widgets.dialog

import android.view.View

class PromptDialogSetView1(private val dialog: PromptDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
