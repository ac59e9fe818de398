/*
 * Click handler for the group chat utilities dialog that passes item 2 to the dialog's listener.
 */
package com.pridetro.module_message.widgets

import android.view.View


/**
 * 群内功能弹窗点击——第2项
 */
class GroupChatUtilsDialogSetView2( private val dialog: GroupChatUtilsDialog) :
    (View) -> Unit {
    override fun invoke(view: View) {
        dialog.listener?.onItemClick(2)

    }
}
