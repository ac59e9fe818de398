/*
 * Shows the screen that follows a withdrawal; its only action is the tvComplete tap, which
 * finishes the activity.
 */
package com.pridetro.common_pay.ui

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_pay.R
import app.ext.view.util.onClick

class WithdrawCallbackActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId() = R.layout.pay_activity_withdraw_callback

    override fun initData(savedInstanceState: Bundle?) {

        findViewById<TextView>(R.id.tvComplete).onClick {
            finish()
        }
    }

}
