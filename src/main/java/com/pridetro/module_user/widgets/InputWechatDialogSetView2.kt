package com.pridetro.module_user.widgets

import android.view.View
import com.app.common.ui.toast.showToast
import com.pridetro.module_user.R
import com.hjq.shape.view.ShapeEditText

class InputWechatDialogSetView2(private val dialog: InputWechatDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        val editTextWechat = dialog.findViewById<ShapeEditText>(R.id.editTextWechat)
        val wechat = editTextWechat.text.toString()
        // Input made only of whitespace counts as empty: a toast is shown and the listener is not
        // called.
        if (wechat.isBlank()) {
            "请输入微信号".showToast()
            return
        }
        // The text goes to the listener untrimmed, so surrounding spaces are passed on.
        dialog.listener?.let {
            it.onConfirm(dialog, wechat)
        }
    }
}
