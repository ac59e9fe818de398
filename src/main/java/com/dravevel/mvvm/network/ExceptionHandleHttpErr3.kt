/*
 * Dialog callback that dismisses the shared prompt dialog first, then calls finish() on what d.I()
 * returns.
 */
package com.dravevel.mvvm.network

import c.d.a.a.a.d
import com.afollestad.materialdialogs.MaterialDialog
import com.dravevel.mvvm.utils.PromptSingletonDialog

internal object ExceptionHandleHttpErr3:(MaterialDialog)->Unit{
    override fun invoke(it: MaterialDialog) {
        PromptSingletonDialog.INSTANCE.dialog?.dismiss()
        d.I().finish()
    }
}
