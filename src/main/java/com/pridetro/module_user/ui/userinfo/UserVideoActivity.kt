/*
 * Hosts a UserVideoFragment in R.id.container and passes it the userId extra as a fragment
 * argument.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R

@Route(path = "/user/UserVideoActivity")
class UserVideoActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        // 仅首次创建时放入视频列表Fragment
          if (savedInstanceState == null) {
            // Defaults to -1 when the caller passes no userId extra, and the fragment receives
            // that value unchanged.
            var userId:Long = intent.getLongExtra("userId",-1)
            // Skipping this on recreation keeps a second fragment from being added, since the
            // fragment manager restores the first one.
            supportFragmentManager.beginTransaction().replace(R.id.container, UserVideoFragment().apply { arguments = Bundle().apply { putLong("userId", userId) } }).commit()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_user_dynamic
    }

}
