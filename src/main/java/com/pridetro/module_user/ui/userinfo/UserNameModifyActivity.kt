/*
 * Lets the signed-in user change their nickname. A Save click checks the text field, builds a
 * UserInfoModifyParams request and passes it to the view model. The userInfoModify observer set up
 * in afterInit then shows a success toast and closes the screen once the view model posts a
 * result.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.pridetro.module_user.http.params.UserInfoModifyParams
import com.pridetro.module_user.viewmodel.UserViewModel
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.user_activity_modify_username.*

@Route(path = "/user/UserNameModifyActivity")
class UserNameModifyActivity : BaseActivity<UserViewModel, ViewDataBinding>() {
    override fun afterInit(savedInstanceState: Bundle?) {
        viewModel?.run {
            // Any value posted to userInfoModify is treated as success, and the posted value
            // itself is not read.
            userInfoModify.observe(this@UserNameModifyActivity, {
                ToastUtils.show("修改成功")
                finish()
            })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        var tvSave: TextView = findViewById(R.id.tvSave)

        tvSave.onClick {
            // Empty input is rejected before the length check, and the text is not trimmed first.
            if (editUserName.text.toString().isEmpty()) {
                ToastUtils.show("请输入昵称")
            } else {
                // Length counts UTF-16 chars, so 10 characters are accepted and 11 are refused
                // with a toast.
                if (editUserName.text.toString().length > 10) {
                    ToastUtils.show("昵称不能超过10位数")
                } else {
                    // Without a token or user_id nothing is sent, and the click ends without any
                    // message.
                    UserSession.getToken()?.user_id?.let { id ->
                        val requestParams = UserInfoModifyParams()
                        requestParams.info = UserInfoModifyParams.Info().apply {
                            nick = editUserName.text.toString()
                        }
                        requestParams.id = id.toLong()
                        // The cached profile's version is sent with the id, and it is null when no
                        // userInfo is cached.
                        requestParams.version = UserSession.userInfo?.version
                        viewModel?.userInfoModify(id, requestParams, true)

                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
          return R.layout.user_activity_modify_username
    }

}
