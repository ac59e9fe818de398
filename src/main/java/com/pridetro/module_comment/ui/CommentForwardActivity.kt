/*
 * Shows the forward-comment screen, whose only behaviour is a title bar padded for the status bar
 * with a left button that closes the activity.
 */
package com.pridetro.module_comment.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.ext.view.util.onClick
import app.ext.view.util.fitStatusBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_comment.R
import kotlinx.android.synthetic.main.comment_activity_comment_forward.*

/**
 * 转发评论
 */
@Route(path = "/comment/BigTextileCircleForwardActivity")
class CommentForwardActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    override fun getLayoutId(): Int = R.layout.comment_activity_comment_forward

    override fun initData(savedInstanceState: Bundle?) {
        // The padding is applied before the click listener is wired, and no data is loaded here.
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
    }

    // Nothing runs after initialisation.
    override fun afterInit(savedInstanceState: Bundle?) {}
}
