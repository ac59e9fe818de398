/*
 * Dialog callback that dismisses the singleton prompt dialog held by PromptSingletonDialog, if one
 * is set.
 */
package com.dravevel.mvvm.network

import com.afollestad.materialdialogs.MaterialDialog
import com.dravevel.mvvm.utils.PromptSingletonDialog

internal object ExceptionHandleHttpErr2:(MaterialDialog)->Unit{
    override fun invoke(it: MaterialDialog) {
        PromptSingletonDialog.INSTANCE.dialog?.dismiss()
    }
}
