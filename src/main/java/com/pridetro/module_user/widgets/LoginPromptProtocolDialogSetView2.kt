/*
 * Shared stateless click handler whose invoke leaves the clicked View untouched.
 */
package com.pridetro.module_user.widgets

import android.view.View

object LoginPromptProtocolDialogSetView2 : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
