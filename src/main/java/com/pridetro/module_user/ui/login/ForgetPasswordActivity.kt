/*
 * Resets the password for a mobile number using an SMS code, then treats the server reply as a
 * login. The code button checks the number and calls getVerifyCode, and verifyCodeResult starts a
 * countdown. The eye icon flips passwordHidden and the field's masking together. Confirm validates
 * the three fields and sends LoginParams through registered. registerResult then parses the raw
 * JSON reply, saves it as the token and loads user info, and the screen closes once userInfo
 * arrives.
 */
package com.pridetro.module_user.ui.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.LoginBean
import com.pridetro.module_user.bean.LoginErrBean
import com.pridetro.module_user.http.params.LoginParams
import com.pridetro.module_user.viewmodel.LoginViewModel
import com.pridetro.module_user.viewmodel.UserViewModel
import com.hjq.bar.TitleBar
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.main.user.util.CountdownHelper
import app.goods.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.hjq.toast.ToastUtils

@Route(path = "/user/forgetpasswordactivity")
class ForgetPasswordActivity : BaseActivity<LoginViewModel, ViewDataBinding>() {
    //是否显示密码
    private var passwordHidden = true
    /**
     * Created on first use and handed to the base class in afterInit; its userInfo arrival ends
     * the flow.
     */
    private val mUserViewModel by lazy { UserViewModel() }
    companion object{
        /**
         * Reads user_id from the tokenInfo just saved; with no token or no user_id, nothing is
         * requested and the screen stays open.
         */
        private fun ForgetPasswordActivity.loadUserInfo(){
            UserSession.getToken()?.user_id?.also {
                val uid =  it.toLong()
                mUserViewModel?.getUserInfo(uid)
            }

        }

        /**
         * Checks run in order and stop at the first failure with its own toast. Nothing is
         * trimmed, so only an exactly empty code or password is rejected, and a field holding only
         * spaces passes.
         */
        private fun ForgetPasswordActivity.validateInput():Boolean{
            if (!RegexUtils.isMobileExact(findViewById<EditText>(R.id.editPhone).text.toString())) {
                ToastUtils.show("手机号输入错误")
                return false

            }
            
            if (findViewById<EditText>(R.id.editCode).text.toString()  == "") {
                ToastUtils.show("请输入验证码")
                return false
            }
            
            if (findViewById<EditText>(R.id.editPassword).text.toString()  == "") {
                ToastUtils.show("请输入新密码")
                return false
            }
            return true
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        bindViewModels(mUserViewModel)
        //验证码返回
        viewModel?.verifyCodeResult?.observe(this, {
            CountdownHelper.getInstance().startCountdown(findViewById<TextView>(R.id.tvVerifyCode),"再次获取验证码")
            LogUtils.a(it)
        })
        //登陆返回
        viewModel?.registerResult?.observe(this, {
            // The reply is a JSON string. If it parses but has no access_token, it is parsed again
            // as LoginErrBean and its msg is shown. If parsing throws, including a null result
            // hitting !!, the catch tries the error form and only logs if that also fails.
            try {
                var login = GsonUtils.fromJson(it,LoginBean::class.java)
                if (login!!.access_token==null) {
                    ToastUtils.show(GsonUtils.fromJson(it, LoginErrBean::class.java)!!.msg)
                    return@observe
                }
                // The raw reply string itself is stored as tokenInfo, which loadUserInfo then
                // reads; unlike the bind screen, the old token info is not cleared first.
                if(UserSession.save("isLoginSuccess",true) && UserSession.save("tokenInfo",it)) {
                    loadUserInfo()
                }else{
                    ToastUtils.show("存储失败")
                }
            }catch (e:Exception){
                try {
                    ToastUtils.show(GsonUtils.fromJson(it, LoginErrBean::class.java)!!.msg)
                } catch (e2: Exception) {
                    LogUtils.e(e2)
                }
            }
        })
        // No LoginSuccessEvent is posted here; only this screen closes.
        mUserViewModel?.userInfo?.observe(this, {
            ToastUtils.show("修改成功")
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

        val mTitleBar = findViewById<TitleBar>(R.id.mTitleBar)
        mTitleBar.fitStatusBar()
        findViewById<TitleBar>(R.id.mTitleBar).leftView.onClick {
            finish()
        }

        findViewById<TextView>(R.id.tvVerifyCode).onClick {
            if (RegexUtils.isMobileExact(findViewById<EditText>(R.id.editPhone).text.toString())) {
                // The untrimmed field text is sent, matching the check just above.
                viewModel?.getVerifyCode(findViewById<EditText>(R.id.editPhone).text.toString(), 1, "");
            } else {
                ToastUtils.setGravity(0x11, 0, 0)
                ToastUtils.show("手机号输入错误")
                return@onClick
            }
        }

        findViewById<ImageView>(R.id.ivPassword).onClick {
            // When passwordHidden is false the field gets HideReturnsTransformationMethod, which
            // shows the characters. When true it gets PasswordTransformationMethod, which masks
            // them.
            passwordHidden = !passwordHidden
            // The icon is updated first so it always reflects the new value of passwordHidden.
            findViewById<ImageView>(R.id.ivPassword).setImageResource(if (passwordHidden) R.mipmap.user_ic_password_hide else R.mipmap.user_ic_password_show)
            if (!passwordHidden) {
                findViewById<EditText>(R.id.editPassword).setTransformationMethod(
                    HideReturnsTransformationMethod.getInstance())
            } else {
                findViewById<EditText>(R.id.editPassword).setTransformationMethod(
                    PasswordTransformationMethod.getInstance())
            }
        }


        //设置登陆
        findViewById<TextView>(R.id.tvConfirmModify).onClick {
            if (validateInput()) {
                // type is fixed to "1" and all three values are taken untrimmed; the reply comes
                // back through registerResult.
                val loginParams = LoginParams()
                loginParams.mobile =  findViewById<EditText>(R.id.editPhone).text.toString()
                loginParams.type = "1"
                loginParams.smsCode = findViewById<EditText>(R.id.editCode).text.toString()
                loginParams.apply { password = findViewById<EditText>(R.id.editPassword).text.toString() }
                viewModel?.registered(loginParams)
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_forgetpassword
    }
}
