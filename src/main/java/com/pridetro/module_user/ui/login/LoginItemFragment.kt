/*
 * Implements the password login page plus entry points for WeChat authorization, password
 * recovery, registration and the service agreement. A login click checks the phone, the password
 * and the agreement checkbox, then hands an OkHttp client and a form POST to
 * LoginViewModel.loginPassword. The JSON observed on loginPasswordResult is stored in UserSession
 * on success, fetchUserInfo asks UserViewModel for the profile, and the first userInfo emission
 * shows a success toast and closes the activity. The protocolAgreed flag gates both password and
 * WeChat login.
 */
package com.pridetro.module_user.ui.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ext.view.util.onClick
import app.common.util.Constants
import app.common.util.RetrofitClient
import app.model.dto.IntegerValueHolder
import com.pridetro.common_library.ui.base.BaseFragment
import app.goods.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.pridetro.common_library.base.BaseApplication
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.LoginBean
import com.pridetro.module_user.bean.LoginErrBean
import com.pridetro.module_user.viewmodel.LoginViewModel
import com.pridetro.module_user.viewmodel.UserViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus

class LoginItemFragment : BaseFragment<LoginViewModel,ViewDataBinding>(){

    override fun getLayoutId() = R.layout.user_include_fragment_login

    /**
     * Built locally, and initData passes it to bindViewModels before observing its userInfo.
     */
    private val userViewModel by lazy { UserViewModel() }
    /**
     * Flipped by each tap on ivPassword, and true means the password is shown as typed.
     */
    private var passwordVisible = false
    private var protocolAgreed = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        bindViewModels(userViewModel)
        viewModel?.loginPasswordResult?.observe(viewLifecycleOwner) {
            try {
                // A body with an access_token counts as success, and one without is read again as
                // LoginErrBean so that its msg can be shown. A body Gson cannot parse throws into
                // the catch below.
                val tokenInfo = GsonUtils.fromJson(it, LoginBean::class.java)
                if (tokenInfo.access_token == null){
                    val fromJson = GsonUtils.fromJson(it, LoginErrBean::class.java)
                    ToastUtils.show(fromJson.msg)
                }else if(UserSession.save("isLoginSuccess", true) && UserSession.save("tokenInfo", it)){
                    fetchUserInfo()
                }else{
                    ToastUtils.show("数据存储失败")
                }
            }catch (e: Exception){
                // If the error body also fails to parse or has no msg, the generic login failure
                // text is shown.
                val errMsg = runCatching { GsonUtils.fromJson(it, LoginErrBean::class.java)?.msg }.getOrNull()
                ToastUtils.show(errMsg ?: "登录失败")
            }
        }
        userViewModel.userInfo.observe(viewLifecycleOwner){
            ToastUtils.show("登录成功")
            activity?.finish()
        }
    }

    private fun fetchUserInfo() {
        // With no token info or a null user_id, no request is made, so no success toast appears
        // and the activity stays open.
        UserSession.tokenInfo?.let { userTokenInfo ->
            val userId = userTokenInfo.user_id
            if (userId != null) {
                userViewModel.getUserInfo(userId.toLong())
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tvBtnUserLogin).onClick {
            if (validateInput()) {
                val phone = requireView().findViewById<EditText>(R.id.editPhone).text.toString()
                val password = requireView().findViewById<EditText>(R.id.editPassword).getText().toString()
                // If viewModel is null, the click does nothing after validation passes.
                viewModel?.let { viewModel ->
                    // 创建 form-data 请求体
                    val formBody = FormBody.Builder()
                        .add("username", phone)
                        .add("password", EncryptUtils.encryptMD5ToString(password)) // 密码进行MD5加密
                        .build()
                    // 创建 OkHttpClient 实例并设置拦截器
                    val client = OkHttpClient.Builder()
                        .addInterceptor(RetrofitClient.Holder.holder.headerInterceptor)  // 添加拦截器
                        .build()
                    // 创建请求
                    val request = Request.Builder()
                        .url(Constants.baseUrl + "pwd/token")
                        .post(formBody)
                        .build()
                    // Posts to Constants.baseUrl plus "pwd/token", with the phone as username and
                    // the MD5 hex of the password. RetrofitClient's header interceptor is attached
                    // to this separate client.
                    viewModel.loginPassword(client,request)
                }
            }
        }

        //忘记密码
        requireView().findViewById<TextView>(R.id.tvForgetPassword).onClick {
            ARouter.getInstance().build("/user/forgetpasswordactivity").navigation()
        }

        //跳转注册
        requireView().findViewById<TextView>(R.id.tvJumpRegistered).onClick {
            ToastUtils.setGravity(Gravity.CENTER, 0, 0)
            // Value 1 makes LoginFragment's subscriber switch its pager to the registration page.
            IntegerValueHolder(1).let { EventBus.getDefault().post(it)}
        }

        //密码是否可见
        requireView().findViewById<ImageView>(R.id.ivPassword).onClick {
            passwordVisible = !passwordVisible
            // 切换密码可见性
            val resId = if (passwordVisible) {
                R.mipmap.user_ic_password_show // 显示密码图标
            } else {
                R.mipmap.user_ic_password_hide // 隐藏密码图标
            }
            requireView().findViewById<ImageView>(R.id.ivPassword).setImageResource(resId)

            // 切换密码 EditText 的显示状态
            if (passwordVisible) {
                requireView().findViewById<EditText>(R.id.editPassword).transformationMethod =
                    HideReturnsTransformationMethod.getInstance() // 显示密码
            } else {
                requireView().findViewById<EditText>(R.id.editPassword).transformationMethod =
                    PasswordTransformationMethod.getInstance() // 隐藏密码
            }
        }


        requireView().findViewById<ImageView>(R.id.mCheckBoxLogin).onClick {
            // 切换 protocolAgreed 状态并更新ImageView的资源
            protocolAgreed = !protocolAgreed
            if (protocolAgreed){
                requireView().findViewById<ImageView>(R.id.mCheckBoxLogin).background = resources.getDrawable(R.mipmap.ic_check_true_red)
            }else{
                requireView().findViewById<ImageView>(R.id.mCheckBoxLogin).background = resources.getDrawable(R.mipmap.ic_check_false_white)
            }
        }
        // 初始化时更新 UI
        requireView().findViewById<ImageView>(R.id.mCheckBoxLogin).background = resources.getDrawable(R.mipmap.ic_check_false_white)

        requireView().findViewById<ImageView>(R.id.btnWeChatLogin).onClick {
            if (!protocolAgreed) {
                showAgreementDialog()
                return@onClick
            }
            // Asks for the snsapi_userinfo scope with a fixed state value. If the application's
            // wxApi is null, the request is skipped without any message.
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "shoeshopLogin"
            (requireActivity().application as BaseApplication).wxApi?.sendReq(req)
        }


        //跳转协议
        requireView().findViewById<TextView>(R.id.tvUserServicesAgreement).onClick {
            // The same URL is built in showAgreementDialog's protocol link and opened through
            // ARouter in the common web activity.
            val url = Constants.agreementBaseUrl + Constants.userServicePath + Constants.htmlSuffix
            ARouter.getInstance().build("/library/CommonWebActivity").apply {
                withString("webViewUrl",url)
            }.navigation()
        }

    }


    /**
     * Returns at the first failed check, so at most one message appears, and the agreement dialog
     * shows only once the phone and password pass. For example, "13800138000" (11 digits) passes,
     * "138001380001" (12 digits) fails, and an empty field fails because at least one digit is
     * required.
     */
    private fun validateInput(): Boolean {

        // 正则表达式验证phone
        val phoneRegex = Regex("^[0-9]\\d{0,10}\$") // 允许1至11位的数字

        // 验证手机号码
        if (!phoneRegex.matches(requireView().findViewById<EditText>(R.id.editPhone).text.toString())) {
            ToastUtils.show("手机号输入错误")
            return false
        }

        // 验证密码
        if (requireView().findViewById<EditText>(R.id.editPassword).text.toString().isEmpty()) {
            ToastUtils.show("请输入密码")
            return false
        }

        // 检查用户是否同意了协议
        if (!protocolAgreed) {
            showAgreementDialog()
            return false
        }

        return true // 所有验证都通过
    }

    /**
     * Shows a modal dialog tied to this fragment's lifecycle. Cancel dismisses it, while the
     * protocol link opens the agreement page and leaves the dialog open. Nothing here sets
     * protocolAgreed, so the user must still tap the checkbox.
     */
    private fun showAgreementDialog(dialogBehavior: DialogBehavior = ModalDialog) {
        val dialog = MaterialDialog(requireContext(), dialogBehavior).show {
            title(text = "")
            customView(R.layout.user_dialog_custom_prompt_useragreement)
            lifecycleOwner(this@LoginItemFragment)
        }
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        tvCancel.onClick {
            dialog.dismiss()
        }
        val tvProtocol = dialog.findViewById<TextView>(R.id.tvProtocol)
        tvProtocol.onClick {
            val url = Constants.agreementBaseUrl + Constants.userServicePath + Constants.htmlSuffix
            ARouter.getInstance().build("/library/CommonWebActivity").apply {
                withString("webViewUrl", url)
            }.navigation()
        }
    }

}
