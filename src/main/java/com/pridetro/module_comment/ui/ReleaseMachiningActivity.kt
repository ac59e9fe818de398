/*
 * Declares a screen that shows the comment_activity_release_machining layout through BaseActivity
 * with no view model; initData and initView are left empty, so nothing is loaded or bound.
 */
package com.pridetro.module_comment.ui

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_comment.R

class ReleaseMachiningActivity:BaseActivity<NoViewModel,ViewDataBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.comment_activity_release_machining
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

}
