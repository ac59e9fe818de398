/*
 * Hosts LoginFragment in its container and closes itself when a LoginSuccessEvent is posted, as
 * BindPhoneActivity does after a bind.
 */
package com.pridetro.module_user.ui.login

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.pridetro.common_library.event.bean.LoginSuccessEvent
import com.blankj.utilcode.util.KeyboardUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/user/login_activity")
class LoginActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        //注册到事件中心
        registerEventBus()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the existing LoginFragment, so it is added
        // only on first creation to avoid stacking a second one.
        if (savedInstanceState == null) {
            var transition = supportFragmentManager.beginTransaction().apply {
                replace(R.id.container, LoginFragment())
            }
            transition.commit()
        }
    }

    /**
     * POSTING runs on the poster's thread; the keyboard is hidden before finishing.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onLoginSuccessMessage(message: LoginSuccessEvent) {
        KeyboardUtils.hideSoftInput(this)
        LoginActivity@finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_login;
    }
}
