/*
 * Lets the user enter a WeChat ID and save it to their profile, closing the screen once the view
 * model reports the change. The save handler reads the text field, builds a modify request from
 * that text, the logged-in user id and the cached profile version, and hands it to the view model.
 * The observer set up in afterInit finishes the activity, so the request and its result meet only
 * through the view model's userInfoModify data.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.pridetro.module_user.http.params.UserInfoModifyParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.hjq.bar.TitleBar
import app.goods.UserSession
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.hjq.toast.ToastUtils

/**
 * 描述　: 修改用户信息
 */
@Route(path = "/user/WechatModifyActivity")
class WechatModifyActivity : BaseActivity<UserViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_modify_wechat
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化标题栏
        val title = findViewById<TitleBar>(R.id.mTitleBar)
        title.fitStatusBar()

        title.leftView.onClick {
            finish()
        }

        findViewById<TextView>(R.id.tvSave).onClick {
            // Only an empty field is rejected, so a value of spaces alone is still sent.
            if (findViewById<EditText>(R.id.editUserName).text.toString().isEmpty()) {
                ToastUtils.show("请输入微信号")
                return@onClick
            }

            // Without a logged-in user id there is nothing to modify
            val user_id: Long = UserSession.TokenManager.getToken()?.user_id?.toLong()
                ?: return@onClick
            val param = UserInfoModifyParams()

            val info = UserInfoModifyParams.Info()
            info.wechatNo = findViewById<EditText>(R.id.editUserName).text.toString()
            param.info = info

            param.id = user_id
            // The version comes from the cached profile and stays null when no profile is cached.
            param.version = UserSession.TokenManager.userInfo?.version

            viewModel?.userInfoModify(user_id, param, true)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        // Shows the typed characters in plain text instead of masking them.
        findViewById<EditText>(R.id.editUserName).transformationMethod = HideReturnsTransformationMethod.getInstance()
        // The emitted value is ignored, so every emission counts as success and closes the screen.
        viewModel?.userInfoModify?.observe(this, {
            ToastUtils.show("修改成功")
            finish()
        })
    }
}
