/*
 * Dialog button callback that opens the login screen through ARouter, then dismisses the dialog
 * stored in PromptSingletonDialog rather than the dialog it receives.
 */
package com.pridetro.common_library.ui.base

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.utils.PromptSingletonDialog

object LoginPromptConfirmAction : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        ARouter.getInstance().build("/user/login_activity").navigation()

        PromptSingletonDialog.INSTANCE.dialog?.dismiss()
    }

}
