/*
 * Prompts the user to log in. The cancel view just finishes the screen. The login view opens the
 * "/user/login_activity" route through ARouter and then finishes, so returning from login does not
 * land back here.
 */
package com.pridetro.common_library.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.ext.view.util.onClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.R
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import kotlinx.android.synthetic.main.library_activity_login_hint.*

/**
 * 提示登录界面
 */
@Route(path = "/library/LoginHintActivity")
class LoginHintActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.library_activity_login_hint
    }

    override fun initView(arguments: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The safe call skips the wiring if the layout has no such view.
        tvCancel?.run {
            onClick {
                finish()
            }
        }
        tvLogin?.run {
            onClick {
                ARouter.getInstance().build("/user/login_activity").navigation()
                finish()
            }
        }
    }

    // canGoBack starts true and nothing here changes it, so back presses behave as normal; if it
    // were false, they would be swallowed.
    private var canGoBack = true
    override fun onBackPressed() {
        if (canGoBack) {
            super.onBackPressed()
        }
    }


}
