/*
 * Click handler class built around a LoginPromptProtocolDialog and called with the clicked View.
 */
package com.pridetro.module_user.widgets

import android.view.View

class LoginPromptProtocolDialogSetView1(private val dialog: LoginPromptProtocolDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        throw NullPointerException()
    }
}
