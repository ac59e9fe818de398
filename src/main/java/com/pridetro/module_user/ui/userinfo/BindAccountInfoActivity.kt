/*
 * Binds an Alipay account and real name to the current user. Tapping confirm checks both fields
 * and sends a user info update. When that update reports back, the screen reloads the user info,
 * and only when the reloaded info arrives does it show success and close. Both fields start filled
 * with the values already on the session user.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.pridetro.module_user.http.params.UserInfoModifyParams
import com.pridetro.module_user.viewmodel.UserViewModel
import app.goods.UserSession
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.user_activity_bindaccount_info.*

@Route(path = "/user/BindAccountInfoActivity")
class BindAccountInfoActivity : BaseActivity<UserViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_bindaccount_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        mTitleBar.titleView.text="绑定支付宝"

        tvDetermine.onClick {
            // The account is checked before the name, so only the first empty field is reported.
            // Text made only of spaces passes.
            if (editAccountNumber.text.toString().isEmpty()) {
                ToastUtils.show("请输入支付宝账号")
                return@onClick
            }
            if (editUserName.text.toString().isEmpty()) {
                ToastUtils.show("请输入姓名")
                return@onClick
            }
            //修改用户信息操作
            val userInfoModifyParams = UserInfoModifyParams()
            val info = UserInfoModifyParams.Info()
            info.id =
                (UserSession.userInfo?.info?.id)
            info.alipayNo = editAccountNumber.text.toString()
            info.realName = editUserName.text.toString()
            userInfoModifyParams.info = info

            // The outer id and version come from the token and the session user, while the inner
            // info id comes from the session user's info object.
            userInfoModifyParams.id = UserSession.tokenInfo?.user_id
            userInfoModifyParams.version = UserSession.userInfo?.version

            // Without a user id in the token, the click sends nothing and shows no message.
            UserSession.tokenInfo?.user_id?.let {
                viewModel?.userInfoModify(it, userInfoModifyParams, true)
            }
        }

    }

    override fun afterInit(savedInstanceState: Bundle?) {
        // Any value from the update triggers the reload, whatever it holds.
        viewModel?.userInfoModify?.observe(this, Observer {
            requestUserInfo()
        })
        viewModel?.userInfo?.observe(this, Observer {
            ToastUtils.show("修改成功")
            finish()
        })
        UserSession.userInfo?.info?.alipayNo?.let {
            editAccountNumber.setText(it)
        }

        UserSession.userInfo?.info?.realName?.let {
            editUserName.setText(it)
        }


    }

    private fun requestUserInfo() {
        UserSession.tokenInfo?.user_id?.let {
            viewModel?.getUserInfo(it)
        }

    }

}
