/*
 * Hosts UserDynamicFragment and passes it the "userId" extra as its "userId" argument, or -1 when
 * the extra is absent.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R

/**
 * 用户动态
 */
@Route(path = "/user/UserDynamicActivity")
class UserDynamicActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and replacing it again would discard that restored
        // instance.
        if (savedInstanceState == null) {
            val userId = intent.getLongExtra("userId", -1)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container,
                    UserDynamicFragment().apply {
                        arguments = Bundle().apply {
                            this.putLong("userId", userId)
                        }
                    })
                .commit()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_user_dynamic
    }
}
