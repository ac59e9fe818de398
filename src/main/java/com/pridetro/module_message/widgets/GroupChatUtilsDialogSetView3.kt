/*
 * Click handler that dismisses the group chat utilities dialog without notifying its listener.
 */
package com.pridetro.module_message.widgets

import android.view.View


/**
 * 群内功能弹窗点击--取消
 */
class GroupChatUtilsDialogSetView3( private val dialog: GroupChatUtilsDialog) :
    (View) -> Unit {
    override fun invoke(view: View) {

       dialog.dismiss()
    }
}
