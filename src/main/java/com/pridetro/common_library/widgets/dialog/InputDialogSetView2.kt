/*
 * A view callback that calls InputDialog.create(), ignoring any result, before the exception noted
 * below.
 */
package com.pridetro.common_library.widgets.dialog

import android.view.View

class InputDialogSetView2(private val dialog: InputDialog) :(View) -> Unit {
    override fun invoke(view: View) {
        InputDialog.create()
        // 总是抛出空指针异常
        throw NullPointerException()
    }
}
