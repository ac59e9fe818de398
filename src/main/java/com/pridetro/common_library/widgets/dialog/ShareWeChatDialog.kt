/*
 * Builds a title-less dialog from the share layout and wires its three options in onCreate. The
 * listener receives the chosen target as an int, and setOnShareListener replaces any earlier
 * listener.
 */
package com.pridetro.common_library.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.ext.view.util.onClick
import com.pridetro.common_library.R

/**
 * Bottom sheet offering "微信好友" (tells the listener 1), "朋友圈" (2) and "取消" (closes).
 */
class ShareWeChatDialog(context: Context) : Dialog(context) {
    var listener: WeChatShareListener? = null

    interface WeChatShareListener {
        fun onShare(type: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.library_dialog_share_wechat)
        findViewById<View>(R.id.tvShareWeChat).onClick(block = ShareWeChatDialogSetView1(this))
        findViewById<View>(R.id.tvShareMoments).onClick(block = ShareWeChatDialogSetView2(this))
        findViewById<View>(R.id.tvCancel).onClick(block = ShareWeChatDialogSetView3(this))
    }

    fun setOnShareListener(listener: WeChatShareListener) {
        this.listener = listener
    }

    fun showBottom() {
        show()
        // Full width with BOTTOM gravity, applied after show(), pins the sheet along the screen's
        // bottom edge, with its height wrapping the options.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
    }
}
