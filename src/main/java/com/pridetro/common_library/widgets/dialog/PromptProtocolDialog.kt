/*
 * Builds a title-less dialog from the protocol layout and binds its two buttons in onCreate. The
 * listener is set through the public property and receives the dialog itself along with the
 * action, so it can dismiss or keep it.
 */
package com.pridetro.common_library.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import app.ext.view.util.onClick
import com.pridetro.common_library.R

/**
 * The privacy prompt: "不同意" reports action 0, "同意" action 1; the listener decides what follows.
 */
class PromptProtocolDialog(context: Context) : Dialog(context) {
    var listener: ProtocolActionListener? = null

    interface ProtocolActionListener {
        fun onAction(dialog: Dialog, action: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.library_dialog_prompt_protocol)
        findViewById<View>(R.id.tvNoAgree).onClick(block = PromptProtocolDialogSetView1(this))
        findViewById<View>(R.id.tvAgree).onClick(block = PromptProtocolDialogSetView2(this))
    }
}
