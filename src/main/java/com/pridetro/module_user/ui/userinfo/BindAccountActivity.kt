package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import e.e.a.a.j
import kotlinx.android.synthetic.main.user_activity_bindaccount.*

@Route(path = "/user/BindAccountActivity")
class BindAccountActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_bindaccount
    }

    override fun initView(savedInstanceState: Bundle?) {
        j.x1(mTitleBar)
        j.T0(mTitleBar.leftView) {
            finish()
        }


        j.T0(clWeChat) {

        }

        // Opens the Alipay binding form by the route path declared on BindAccountInfoActivity.
        j.T0(clAliPay) {
            e.b.a.a.b.a.b().a("/user/BindAccountInfoActivity").navigation()
        }
    }
}
