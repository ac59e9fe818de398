/*
 * Serves as a dialog callback. It ignores the MaterialDialog it receives and acts on the shared
 * prompt dialog, if one is present, and on whatever activity is currently topmost.
 */
package com.pridetro.common_library.network

import com.afollestad.materialdialogs.MaterialDialog
import com.pridetro.common_library.utils.PromptSingletonDialog
import com.blankj.utilcode.util.ActivityUtils

object HttpErrorDismissAction : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        // dismiss the prompt dialog, then finish the activity
         PromptSingletonDialog.INSTANCE.dialog?.dismiss()
        ActivityUtils.getTopActivity().finish()
    }
}
