/*
 * Click handler for the group chat utilities dialog that passes item 1 to the dialog's listener.
 */
package com.pridetro.module_message.widgets

import android.view.View


/**
 * 群内功能弹窗点击--第1项
 */
class GroupChatUtilsDialogSetView1( private val dialog: GroupChatUtilsDialog) :
    (View) -> Unit {
    override fun invoke(view: View) {

       dialog.listener?.onItemClick(1)
    }
}
