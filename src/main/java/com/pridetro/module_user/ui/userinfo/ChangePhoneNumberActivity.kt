/*
 * Lets a signed-in user move their account to a new mobile number. An SMS code is requested for
 * the number held in UserSession, then the code, the new number and a hashed password are
 * submitted through UserViewModel. LoginViewModel, the base class's viewModel, handles the code
 * request, and its result starts a resend countdown. UserViewModel's loadingFlag reports the
 * outcome of the change, and on success the session is cleared and the app routes to login.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.pridetro.module_user.viewmodel.LoginViewModel
import com.pridetro.module_user.viewmodel.UserViewModel
import com.hjq.bar.TitleBar
import app.ext.view.util.fitStatusBar
import app.ext.view.util.formatMobile
import app.ext.view.util.onClick
import app.model.dto.ClearUserEvent
import app.model.dto.LogoutEvent
import app.model.dto.OptionalIntegerHolder
import app.goods.UserSession
import app.main.user.util.CountdownHelper
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.RegexUtils
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

@Route(path = "/user/ChangePhoneNumberActivity")
class ChangePhoneNumberActivity :
    BaseActivity<LoginViewModel, ViewDataBinding>() {
    /**
     * Tracks whether the password field shows plain text. Each tap on ivPassword flips it, then
     * re-applies the icon and the transformation from the new value.
     */
    private var passwordVisible = false;
    /**
     * A second view model, created on first access. It is registered in afterInit and carries the
     * phone-change request and its loadingFlag result.
     */
    private val mUserViewModel: UserViewModel by lazy { UserViewModel() }
    override fun getLayoutId() = R.layout.user_activity_change_phonenumber

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TitleBar>(R.id.mTitleBar).fitStatusBar()
        findViewById<TitleBar>(R.id.mTitleBar).leftView.onClick {
            finish()
        }
        findViewById<TextView>(R.id.tvGetVerificationCode).onClick {
            val mobile = UserSession.userInfo?.mobile
            // With no stored mobile the tap does nothing: no request is sent and no toast is
            // shown.
            if (mobile != null) {
                viewModel?.getVerifyCode(
                    mobile,
                    1,
                    ""
                )
            }
        }
        findViewById<ImageView>(R.id.ivPassword).onClick {
            passwordVisible = !passwordVisible;
            findViewById<ImageView>(R.id.ivPassword).setImageResource(if (passwordVisible) R.mipmap.user_ic_password_show else R.mipmap.user_ic_password_hide)
            if (passwordVisible) {
                // HideReturnsTransformationMethod shows the text as typed, while
                // PasswordTransformationMethod masks it.
                findViewById<EditText>(R.id.editPassword).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                findViewById<EditText>(R.id.editPassword).transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }
        // The checks run in order and stop at the first failure, so only one toast appears. For
        // example, a blank code together with a bad number reports only the missing code.
        findViewById<TextView>(R.id.tvSubmit).onClick {
            //验证数据
            if (findViewById<EditText>(R.id.editCode).text.toString().isBlank()) {
                ToastUtils.show("请输入验证码")
            } else if (!RegexUtils.isMobileExact(findViewById<EditText>(R.id.editNewPhone).text)) {
                ToastUtils.show("手机号码不正确")
            } else if (findViewById<EditText>(R.id.editPassword).text.toString().isBlank()) {
                ToastUtils.show("请输入密码")
            } else {
                //提交修改
                val phone = UserSession.userInfo?.mobile
                val newPhone = findViewById<EditText>(R.id.editNewPhone).text.toString()
                // Only the MD5 hex string of the entered password is passed on. The code and the
                // new number are sent as typed.
                val passWord = EncryptUtils.encryptMD5ToString(findViewById<EditText>(R.id.editPassword).text.toString())
                val verCode = findViewById<EditText>(R.id.editCode).text.toString()
                // As with the code request, a missing stored mobile makes submit silently do
                // nothing.
                if (phone != null) {
                    mUserViewModel?.modifyPhoneNumber(phone, newPhone, passWord, verCode)
                }
            }
        }

    }

    override fun afterInit(savedInstanceState: Bundle?) {
        // Hands mUserViewModel to the base class before its LiveData is observed below.
        bindViewModels(mUserViewModel)
        var showPhone = UserSession.userInfo?.mobile.formatMobile()
        findViewById<TextView>(R.id.tvOldPhoneNumber).text = "请输入${showPhone}收到的短信验证码"
        // Each emitted code result restarts the countdown on tvGetVerificationCode with the resend
        // label. The value itself is only logged.
        viewModel?.verifyCodeResult?.observe(this, Observer {
            LogUtils.a(it)
            CountdownHelper.getInstance().startCountdown(
                findViewById<TextView>(R.id.tvGetVerificationCode),
                "再次获取验证码"
            )
        })
        //修改手机号码结果
        mUserViewModel?.loadingFlag?.observe(this, Observer {
            // True means the change went through. A false emission shows the failure toast and
            // leaves the session as it was.
            if (it) {
                ToastUtils.show("修改成功,请重新登录")
                //清除登录状态,跳转登录
                logout(this@ChangePhoneNumberActivity)
            } else {
                ToastUtils.show("修改失败")
            }
        })
    }
    /**
     * Clears UserSession first, then opens the login route and posts three EventBus events for
     * other screens to react to. The activity finishes last.
     */
    private fun logout(context: ChangePhoneNumberActivity) {
        UserSession.clear()
        ARouter.getInstance().build("/user/login_activity").navigation()
        EventBus.getDefault().post(OptionalIntegerHolder(0))
        EventBus.getDefault().post(LogoutEvent())
        EventBus.getDefault().post(ClearUserEvent())
        context.finish()
    }
}
