package com.pridetro.module_goods.widgets

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.pridetro.module_goods.R

/**
 * Shows why a goods item did not pass review: setDialog builds and shows the dialog from a layout
 * with tvContent and a tvClose button, setContent fills in the reason.
 */
class GoodsNotpassShowDialog(private val context: Context) {
    lateinit var mDialog: Dialog

    fun setDialog(layoutId: Int) {
        mDialog = Dialog(context)
        mDialog.setContentView(layoutId)
        val close = NotpassDismissClick(this)
        mDialog.findViewById<View>(R.id.tvClose).setOnClickListener { close(it) }
        mDialog.show()
    }

    fun setContent(content: String) {
        mDialog.findViewById<TextView>(R.id.tvContent).text = content
    }
}
