package com.pridetro.module_user.widgets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import app.ext.view.util.onClick
import com.pridetro.module_user.R

/**
 * Asks for the user's WeChat number: "取消" and "确定" go to the listener, which decides whether
 * the dialog closes.
 */
class InputWechatDialog(context: Context) : Dialog(context) {
    var listener: OnWechatInputListener? = null

    interface OnWechatInputListener {
        fun onCancel(dialog: Dialog)
        fun onConfirm(dialog: Dialog, text: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.user_dialog_input_wechat)
        findViewById<View>(R.id.tvCancel).onClick(block = InputWechatDialogSetView1(this))
        findViewById<View>(R.id.tvConfirm).onClick(block = InputWechatDialogSetView2(this))
    }
}
