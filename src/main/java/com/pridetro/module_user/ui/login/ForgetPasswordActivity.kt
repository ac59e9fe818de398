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
import e.e.a.a.i
import e.e.a.a.j
import e.e.a.a.m
import app.main.user.util.CountdownHelper
import e.o.a.d.p.c
import app.goods.UserSession

@Route(path = "/user/forgetpasswordactivity")
class ForgetPasswordActivity : BaseActivity<LoginViewModel, ViewDataBinding>() {
    //是否显示密码
    private var passwordHidden = true
    private val mUserViewModel by lazy { UserViewModel() }
    companion object{
        private fun ForgetPasswordActivity.loadUserInfo(){
            UserSession.getToken()?.user_id?.also {
                val uid =  it.toLong()
                mUserViewModel?.getUserInfo(uid)
            }

        }

        /**
         * Checks run in order: phone, then code, then password. The first failure shows its
         * message and stops the rest.
         */
        private fun ForgetPasswordActivity.validateInput():Boolean{
            if (!m.a(findViewById<EditText>(R.id.editPhone).text.toString())) {
                c.d2("手机号输入错误")
                return false

            }
            
            if (findViewById<EditText>(R.id.editCode).text.toString()  == "") {
                c.d2("请输入验证码")
                return false
            }
            
            if (findViewById<EditText>(R.id.editPassword).text.toString()  == "") {
                c.d2("请输入新密码")
                return false
            }
            return true
        }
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
            try {
                var login = i.a(it,LoginBean::class.java)
                // A body that parses but has no access_token counts as an error, and its msg is
                // read as LoginErrBean.
                if (login!!.access_token==null) {
                    c.d2(i.a(it, LoginErrBean::class.java)!!.msg)
                    return@observe
                }
                // The response text is stored as received under "tokenInfo". User info is loaded
                // only if both saves succeed.
                if(UserSession.save("isLoginSuccess",true) && UserSession.save("tokenInfo",it)) {
                    loadUserInfo()
                }else{
                    c.d2("存储失败")
                }
            }catch (e:Exception){
                // If the success parse throws, the same body is parsed as LoginErrBean. The !!
                // throws if that parse gives null.
                c.d2(i.a(it, LoginErrBean::class.java)!!.msg)
            }
        })
        // "修改成功" is shown only after user info loads, not when the reset response arrives.
        mUserViewModel?.userInfo?.observe(this, {
            c.d2("修改成功")
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

        val mTitleBar = findViewById<TitleBar>(R.id.mTitleBar)
        j.x1(mTitleBar)
        j.T0(
            findViewById<TitleBar>(R.id.mTitleBar).leftView
        ) {
            finish()
        }

        j.T0(findViewById<TextView>(R.id.tvVerifyCode)) {
            if (m.a(findViewById<EditText>(R.id.editPhone).text.toString())) {
                viewModel?.getVerifyCode(findViewById<EditText>(R.id.editPhone).text.toString(), 1, "");
            } else {
                c.b2(0x11, 0, 0)
                c.d2("手机号输入错误")
                return@T0
            }
        }

        j.T0(findViewById<ImageView>(R.id.ivPassword)){
            // When passwordHidden is true the field gets HideReturnsTransformationMethod, which
            // shows the characters. When false it gets PasswordTransformationMethod, which masks
            // them.
            passwordHidden = !passwordHidden
            findViewById<ImageView>(R.id.ivPassword).setImageResource(if (passwordHidden) R.mipmap.user_ic_password_show else R.mipmap.user_ic_password_hide)
            if (passwordHidden) {
                findViewById<EditText>(R.id.editPassword).setTransformationMethod(
                    HideReturnsTransformationMethod.getInstance())
            } else {
                findViewById<EditText>(R.id.editPassword).setTransformationMethod(
                    PasswordTransformationMethod.getInstance())
            }
        }


        //设置登陆
        j.T0(findViewById<TextView>(R.id.tvConfirmModify)) {
            // Nothing is sent unless validateInput passes. It has already shown the reason for any
            // failure.
            if (validateInput()) {
                val loginParams = LoginParams()
                loginParams.mobile =  findViewById<EditText>(R.id.editPhone).text.toString()
                loginParams.type = "1"
                loginParams.smsCode = findViewById<EditText>(R.id.editCode).text.toString()
                loginParams.apply { password = findViewById<EditText>(R.id.editPassword).text.toString() }
                viewModel?.loginByMobile(loginParams)
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_forgetpassword
    }
}
