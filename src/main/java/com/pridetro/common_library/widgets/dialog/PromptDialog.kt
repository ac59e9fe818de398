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
 * A question with "取消" (closes) and "确定" (tells the listener, which decides whether it closes).
 */
class PromptDialog(context: Context) : Dialog(context) {
    var listener: ConfirmListener? = null
    private var titleText: CharSequence? = null
    private var contentText: CharSequence? = null

    interface ConfirmListener {
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.library_dialog_prompt)
        findViewById<TextView>(R.id.tvTitle).text = titleText
        setContent(contentText)
        findViewById<View>(R.id.tvCancel).onClick(block = PromptDialogSetView1(this))
        findViewById<View>(R.id.tvConfirm).onClick(block = PromptDialogSetView2(this))
    }

    override fun setTitle(title: CharSequence?) {
        titleText = title
        findViewById<TextView>(R.id.tvTitle)?.text = title
    }

    /** A line under the title (hidden when empty). */
    fun setContent(content: CharSequence?) {
        contentText = content
        findViewById<TextView>(R.id.tvContent)?.apply {
            text = content
            visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun setOnConfirmListener(listener: ConfirmListener) {
        this.listener = listener
    }

    fun showCentered() {
        show()
        window?.setLayout(context.resources.getDimensionPixelSize(R.dimen.dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }
}
