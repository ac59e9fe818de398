/*
 * Click handler that reports a cancel to the dialog's listener, and does nothing while the
 * listener is null.
 */
package com.pridetro.module_user.widgets

import android.view.View

class InputWechatDialogSetView1(private val dialog: InputWechatDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.listener?.let {
            it.onCancel(dialog)
        }
    }
}
