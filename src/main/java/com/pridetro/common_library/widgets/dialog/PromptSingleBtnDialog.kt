/*
 * Keeps the message in a field so setContent may run before show(): onCreate writes it into the
 * inflated view, and later calls write the view directly. showCentered sizes the window to
 * dialog_width, wraps its height and centres it after show().
 */
package com.pridetro.common_library.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import app.ext.view.util.onClick
import com.pridetro.common_library.R

/**
 * A message with one "确定" button, which tells the listener (the listener decides whether it closes).
 */
class PromptSingleBtnDialog(context: Context) : Dialog(context) {
    /**
     * Set directly, as this dialog has no setter for it.
     */
    var listener: ConfirmListener? = null
    private var contentText: CharSequence? = null

    interface ConfirmListener {
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.library_dialog_prompt_single_btn)
        findViewById<TextView>(R.id.tvContent).text = contentText
        findViewById<View>(R.id.tvConfirm).onClick(block = PromptSingleBtnDialogSetView1(this))
    }

    fun setContent(content: CharSequence?) {
        contentText = content
        // The safe call covers calls made before onCreate has set the layout.
        findViewById<TextView>(R.id.tvContent)?.text = content
    }

    fun showCentered() {
        show()
        window?.setLayout(context.resources.getDimensionPixelSize(R.dimen.dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }
}
