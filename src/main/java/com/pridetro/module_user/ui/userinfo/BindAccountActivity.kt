/*
 * Lists the account types a user can bind and opens the Alipay binding screen when its row is
 * tapped. All click handlers are set in initData.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.android.synthetic.main.user_activity_bindaccount.*

@Route(path = "/user/BindAccountActivity")
class BindAccountActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_bindaccount
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }


        clWeChat.onClick {

        }

        clAliPay.onClick {
            // This path matches the @Route of BindAccountInfoActivity, where the Alipay account
            // and real name are entered.
            ARouter.getInstance().build("/user/BindAccountInfoActivity").navigation()
        }
    }
}
