/*
 * Shows the about screen: the title bar's left view closes the activity, the installed app's
 * version name is written into a text view, and a second label is shown only when the configured
 * base URL differs from the fallback URL. No view model is used, so the screen reads only local
 * state.
 */
package com.pridetro.module_user.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.util.Constants
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.AppUtils
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import kotlinx.android.synthetic.main.user_activity_aboutus.*

/**
 * 系统相关：关于我们
 */
@Route(path = "/user/AboutUsActivity")
class AboutUsActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_aboutus
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        // The version name comes from the installed package through AppUtils, not from the layout.
        findViewById<TextView>(R.id.tvAppVersionName).text = AppUtils.getAppVersionName()

        if (Constants.baseUrl != Constants.fallbackUrl) {
            findViewById<TextView>(R.id.tvTestVersion).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tvTestVersion).visibility = View.GONE
        }
    }

}
