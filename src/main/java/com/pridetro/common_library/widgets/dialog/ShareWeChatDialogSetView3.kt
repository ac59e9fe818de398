/*
 * A view callback that dismisses its share dialog, whichever view was clicked.
 */
package com.pridetro.common_library.widgets.dialog

import android.view.View

class ShareWeChatDialogSetView3(private val dialog: ShareWeChatDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
