/*
 * Shows the permission settings screen at route /user/PermissionSettingsActivity, with three
 * clickable rows under a title bar. It uses NoViewModel, so all its behaviour is in initView,
 * where the title bar's left view closes the activity. initData does nothing.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import kotlinx.android.synthetic.main.user_activity_settings_permission.*

@Route(path = "/user/PermissionSettingsActivity")
class PermissionSettingsActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    override fun getLayoutId(): Int = R.layout.user_activity_settings_permission

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }

        mSendMessage.onClick {
        }
        mWatchlist.onClick {
        }
        mFanList.onClick {
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
    }


}
