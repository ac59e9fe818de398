/*
 * A view callback that passes share code 1 to the dialog listener's onShare, if one is set.
 */
package com.pridetro.common_library.widgets.dialog

import android.view.View

class ShareWeChatDialogSetView1(private val dialog: ShareWeChatDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.listener?.onShare(1)
    }
}
