/*
 * Function object taking a clicked View, built around a RegisterDialog.
 */
package com.pridetro.module_goods.widgets

import android.view.View
import app.main.goods.dialog.RegisterDialog

class RegisterClick(private val holder: RegisterDialog) : Function1<View, Unit> {
    override fun invoke(it: View) {
        throw NullPointerException()
    }
}
