/*
 * Confirm click handler that reads the WeChat ID typed into the dialog's field and passes it to
 * the listener's onConfirm.
 */
package com.pridetro.module_user.widgets

import android.view.View
import android.widget.EditText
import com.hjq.toast.ToastUtils
import com.pridetro.module_user.R

class InputWechatDialogSetView2(private val dialog: InputWechatDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        val editTextWechat = dialog.findViewById<EditText>(R.id.editTextWechat)
        val wechat = editTextWechat.text.toString()
        // Blank or whitespace-only input shows a toast and returns early, so onConfirm never
        // receives it.
        if (wechat.isBlank()) {
            ToastUtils.show("请输入微信号")
            return
        }
        dialog.listener?.let {
            it.onConfirm(dialog, wechat)
        }
    }
}
