/*
 * Dialog callback that runs a call chain with the login route, then dismisses the shared prompt
 * dialog.
 */
package com.dravevel.mvvm.network

import c.d.a.a.b.a
import com.afollestad.materialdialogs.MaterialDialog
import com.dravevel.mvvm.utils.PromptSingletonDialog

internal object ExceptionHandleHttpErr1:(MaterialDialog)->Unit{
    override fun invoke(it: MaterialDialog) {
        a.b().a("/user/login_activity").navigation()
        PromptSingletonDialog.INSTANCE.dialog?.dismiss()
    }
}
