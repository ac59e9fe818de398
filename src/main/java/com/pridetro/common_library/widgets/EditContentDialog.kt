/*
 * A full-width dialog pinned to the bottom of the screen, with one text field that passes its text
 * and the current reply id to a SubmitListener. Callers set listener and call setReplyTo either
 * before or after the dialog is shown. The hint is kept in replyHint so onCreate can apply it once
 * the layout exists. Submission fires from either a click on the send label or the keyboard's send
 * action. Both paths read the field's text at that moment.
 */
package com.pridetro.common_library.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.ext.view.util.onClick
import com.pridetro.common_library.R

/** 评论 / 回复 编辑弹窗。*/
class EditContentDialog(context: Context, theme: Int) : Dialog(context, theme) {
    /**
     * Null marks a plain comment rather than a reply, and it is passed unchanged with every
     * submit.
     */
    var replyId: Int? = null
    var commentInput: EditText? = null
    var listener: SubmitListener? = null
    private var replyHint: String? = null

    fun interface SubmitListener {
        fun onSubmit(content: String, replyId: Int?)
    }

    /**
     * Before the first show commentInput is still null, so the hint is kept and applied in
     * onCreate. A null replyTo also drops id.
     */
    fun setReplyTo(replyTo: String?, id: Int?): EditContentDialog {
        if (replyTo == null) {
            replyHint = "有爱评论，说点儿好听的～"
            replyId = null
        } else {
            replyId = id
            replyHint = "回复 $replyTo"
        }
        commentInput?.hint = replyHint
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.library_dialog_edit_content)

        val window: Window? = this.window
        val wlp = window?.attributes
        wlp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp?.horizontalMargin = 0f
        // Writing the attributes back through the window setter applies the full width and zero
        // margin.
        if (window != null) window.attributes = wlp
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Clearing the decor padding and background lets the layout reach the screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setGravity(Gravity.BOTTOM)

        commentInput = findViewById(R.id.editCommentDialog)
        replyHint?.let { commentInput?.hint = it }
        val tvSend = findViewById<TextView>(R.id.tvSendCommentDialog)
        tvSend.onClick { listener?.onSubmit(commentInput?.text.toString(), replyId) }
        commentInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                listener?.onSubmit(commentInput?.text.toString(), replyId)
                true
            } else false
        }
        commentInput?.requestFocus()
    }
}
