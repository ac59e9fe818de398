/*
 * A full-width dialog anchored to the bottom of the screen, used to type a comment or a reply.
 * setReplyTarget stores the reply target and changes the hint. onCreate inflates the layout and
 * wires the send button. A tap passes the typed text and the current target ID to
 * onButtonListener, which must be assigned before the first tap.
 */
package com.pridetro.module_comment.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import app.ext.view.util.onClick
import com.pridetro.module_comment.R

class EditCommentDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    var commentEditText: EditText? = null  //评论输入框
    private var replyToId: Int? = null  //回复目标ID
    interface OnReplySubmitListener {
        fun onSubmit(content: String, parentId: Int?)
    }
    /**
     * lateinit, so a send tap before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var onButtonListener: OnReplySubmitListener


    /**
     * The hint changes only after onCreate has found the edit text; if called earlier, only the ID
     * is stored. A null or empty name clears the ID, so the next send passes parentId null.
     */
    fun setReplyTarget(replyToName: String?, replyToId: Int?): EditCommentDialog {
        if (TextUtils.isEmpty(replyToName)) {
            commentEditText?.hint = "评论"
            this.replyToId = null
        } else {
            commentEditText?.hint = "回复 $replyToName"
            this.replyToId = replyToId
        }
        return this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comment_dialog_edit_comment)
        val window = window
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.horizontalMargin = 0f  //设置dialog顶格显示
        window?.setAttributes(lp)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Clearing the decor view's default padding lets the content reach both screen edges along
        // with MATCH_PARENT width.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setGravity(Gravity.BOTTOM)

        commentEditText =  findViewById<EditText>(R.id.editCommentDialog)
        val tvSend =  findViewById<TextView>(R.id.tvSendCommentDialog)
        tvSend.onClick {
            // Sends the box's current text as is, even when empty, and does not clear it
            // afterwards.
            onButtonListener.onSubmit(commentEditText?.text.toString(),replyToId)
        }

        commentEditText?.requestFocus()

    }
}
