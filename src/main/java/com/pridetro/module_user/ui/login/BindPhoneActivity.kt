/*
 * Binds a mobile number to the account whose token is held in UserSession, using an SMS code.
 * Tapping the code button checks the number and asks LoginViewModel for a code, and
 * verifyCodeResult then starts a countdown on that button. Tapping bind checks both fields, then
 * posts a form to social/bind inside viewModelScope. bindPhoneResult replaces the stored token and
 * triggers loadUserInfo. The arrival of userInfo posts LoginSuccessEvent and closes the screen.
 * Leaving through back or the title bar clears the whole session.
 */
package com.pridetro.module_user.ui.login

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.pridetro.module_user.viewmodel.LoginViewModel
import com.pridetro.module_user.viewmodel.UserViewModel
import com.hjq.bar.TitleBar
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.main.user.util.CountdownHelper
import app.common.util.Constants
import app.common.util.RetrofitClient
import app.goods.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.event.bean.LoginSuccessEvent
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus

@Route(path = "/user/BindPhoneActivity")
class BindPhoneActivity : BaseActivity<LoginViewModel, ViewDataBinding>() {

    /**
     * Created on first use and handed to the base class in afterInit alongside viewModel; its
     * userInfo is the last step of a successful bind.
     */
    private val mUserViewModel by lazy { UserViewModel() }

    companion object{
        /**
         * Declared as an extension inside the companion so it can reach the private
         * mUserViewModel; if the token or its user_id is null, no request is made and the screen
         * stays open.
         */
        private fun BindPhoneActivity.loadUserInfo(){
            UserSession.getToken()?.user_id?.also {
                var uid =  it.toLong()
                mUserViewModel?.getUserInfo(uid)
            }

        }
    }

    /**
     * Abandoning the bind discards the session, including the token whose user_id the bind request
     * relies on.
     */
    override fun onBackPressed() {
        UserSession.clear()
        super.onBackPressed()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        bindViewModels(mUserViewModel)
        //验证码返回
        viewModel?.verifyCodeResult?.observe(this, {
            // Starts the resend countdown on the same TextView that requested the code.
            CountdownHelper.getInstance().startCountdown(findViewById<TextView>(R.id.tvCodeBind),"再次获取验证码")
            LogUtils.a(it)
        })
        //登陆返回
        viewModel?.bindPhoneResult?.observe(this, {
            // The old token info is cleared before the bind response is stored. Because &&
            // short-circuits, tokenInfo is not saved if the login flag fails to save; either
            // failure shows a toast and loads no user info.
            UserSession.clearTokenInfo()
            if(UserSession.save("isLoginSuccess",true) && UserSession.save("tokenInfo",GsonUtils.toJson(it))){
                loadUserInfo()
            }else{
                ToastUtils.show("数据存储失败")
            }
        })
        // User info arriving means the bind is complete; LoginActivity finishes itself on
        // LoginSuccessEvent, so both screens close.
        mUserViewModel?.userInfo?.observe(this, {
            ToastUtils.show("绑定成功")
            EventBus.getDefault().post(LoginSuccessEvent())
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

        val mTitleBar = findViewById<TitleBar>(R.id.mTitleBar)
        mTitleBar.fitStatusBar()
        findViewById<TitleBar>(R.id.mTitleBar).leftView.onClick {
            UserSession.clear()
            finish()
        }


        findViewById<TextView>(R.id.tvCodeBind).onClick {
            // The number is trimmed before the exact-mobile check; type 1 and an empty third
            // argument are passed as they stand.
            var phone = findViewById<EditText>(R.id.editPhoneBind).text.toString().trim()
            if (RegexUtils.isMobileExact(phone)) {
                viewModel?.getVerifyCode(phone, 1, "");
            } else {
                ToastUtils.show("请输入正确的手机号")
                return@onClick
            }
        }
        findViewById<TextView>(R.id.btnLoginBind).onClick {
            var phone = findViewById<EditText>(R.id.editPhoneBind).text.toString().trim()
            var code = findViewById<EditText>(R.id.editCodeBind).text.toString().trim()

            if (!RegexUtils.isMobileExact(phone)){
                ToastUtils.show("请输入正确的手机号")
                return@onClick
            }
            if(StringUtils.isTrimEmpty(code)){
                ToastUtils.show("请输入验证码")
                return@onClick
            }
            // The bind needs the user_id from the current token; without one, the tap does nothing
            // and shows no message.
            UserSession.getToken()?.user_id?.also { uid ->
                phone?.also { m ->
                    code?.also { c ->
                        viewModel?.let {  viewModel ->
                            val formBody = FormBody.Builder().run {
                                add("mobile",m)
                                add("userId",uid.toLong().toString())
                                add("smsCode",c)
                                build()
                            }
                            // A new client is built on each tap, with RetrofitClient's header
                            // interceptor so this request carries the same headers as the Retrofit
                            // calls.
                            val client = OkHttpClient.Builder().run {
                                addInterceptor(RetrofitClient.Holder.holder.headerInterceptor)
                                build()
                            }

                            val request = Request.Builder().run {
                                // The path is appended directly, so baseUrl must end with a slash.
                                url(Constants.baseUrl + "social/bind")
                                post(formBody)
                                build()
                            }
                            // The response is not handled here; it reaches bindPhoneResult,
                            // observed in afterInit.
                            viewModel.viewModelScope.launch {
                                viewModel.bindPhone(client, request)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_bindphone
    }
}
