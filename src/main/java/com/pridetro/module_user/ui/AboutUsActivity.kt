package com.pridetro.module_user.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.util.Constants
import com.ext.view.util.clickNoRepeat
import com.ext.view.util.setupTitleBar
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import kotlinx.android.synthetic.main.user_activity_aboutus.*
import s.b.k.h

/**
 * 系统相关：关于我们
 */
@Route(path = "/user/AboutUsActivity")
class AboutUsActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_aboutus
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.setupTitleBar()
        mTitleBar.leftView.clickNoRepeat { finish() }
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvAppVersionName).text = h.T()

        // The test-version label is visible only when baseUrl differs from fallbackUrl. Both
        // branches set visibility explicitly, so equal URLs always leave it hidden.
        if (Constants.baseUrl != Constants.fallbackUrl) {
            findViewById<TextView>(R.id.tvTestVersion).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tvTestVersion).visibility = View.GONE
        }
    }

}
