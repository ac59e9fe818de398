package com.pridetro.module_user.ui.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ext.common.util.JsonUtils
import app.ext.common.util.setOnClick
import app.common.util.Constants
import app.model.dto.IntegerValueHolder
import app.lib.common.ui.base.BaseFragment
import app.goods.TokenManager
import app.main.user.http.HeaderInterceptor
import app.ui.widget.toast.util.showToast
import app.ui.widget.toast.util.showToastLocationCenter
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

    private val userViewModel by lazy { UserViewModel() }
    private var passwordVisible = false
    private var protocolAgreed = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        registerViewModel(userViewModel)
        mViewModel?.loginPasswordResult?.observe(viewLifecycleOwner) {
            try {
                val tokenInfo = JsonUtils.fromJson(it, LoginBean::class.java)
                if (tokenInfo.access_token == null){
                    val fromJson = JsonUtils.fromJson(it, LoginErrBean::class.java)
                    showToast(fromJson.msg)
                }else if(TokenManager.save("isLoginSuccess", true) && TokenManager.save("tokenInfo", it)){
                    fetchUserInfo()
                }else{
                    showToast("数据存储失败")
                }
            }catch (e: Exception){
                val fromJson = JsonUtils.fromJson(it, LoginErrBean::class.java)
                showToast(fromJson.msg)
            }
        }
        userViewModel.userInfo.observe(viewLifecycleOwner){
            showToast("登录成功")
            activity?.finish()
        }
    }

    private fun fetchUserInfo() {
        TokenManager.getTokenInfo()?.let { userTokenInfo ->
            val userId = userTokenInfo.user_id
            if (userId != null) {
                userViewModel.getUserInfo(userId.toLong())
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tvBtnUserLogin).setOnClick {
            if (validateInput()) {
                val phone = requireView().findViewById<EditText>(R.id.editPhone).text.toString()
                val password = requireView().findViewById<EditText>(R.id.editPassword).getText().toString()
                mViewModel?.let { viewModel ->
                    // 创建 form-data 请求体
                    val formBody = FormBody.Builder()
                        .add("username", phone)
                        .add("password", EncryptUtils.encryptMD5ToString(password)) // 密码进行MD5加密
                        .build()
                    // 创建 OkHttpClient 实例并设置拦截器
                    val client = OkHttpClient.Builder()
                        .addInterceptor(HeaderInterceptor)  // 添加拦截器
                        .build()
                    // 创建请求
                    val request = Request.Builder()
                        .url(Constants.baseUrl + "pwd/token")
                        .post(formBody)
                        .build()
                    viewModel.loginPassword(client,request)
                }
            }
        }

        //忘记密码
        requireView().findViewById<TextView>(R.id.tvForgetPassword).setOnClick {
            ARouter.getInstance().build("/user/forgetpasswordactivity").navigation()
        }

        //跳转注册
        requireView().findViewById<TextView>(R.id.tvJumpRegistered).setOnClick {
            showToastLocationCenter(Gravity.CENTER, 0, 0)
            IntegerValueHolder(1).let { EventBus.getDefault().post(it)}
        }

        //密码是否可见
        requireView().findViewById<ImageView>(R.id.ivPassword).setOnClick {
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


        requireView().findViewById<ImageView>(R.id.mCheckBoxLogin).setOnClick {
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

        requireView().findViewById<ImageView>(R.id.btnWeChatLogin).setOnClick {
            if (!protocolAgreed) {
                showAgreementDialog()
                return@setOnClick
            }
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "shoeshopLogin"
            (requireActivity().application as BaseApplication).wxApi?.sendReq(req)
        }


        //跳转协议
        requireView().findViewById<TextView>(R.id.tvUserServicesAgreement).setOnClick {
            val url = Constants.agreementBaseUrl + Constants.userServicePath + Constants.htmlSuffix
            ARouter.getInstance().build("/library/CommonWebActivity").apply {
                withString("webViewUrl",url)
            }.navigation()
        }

    }


    private fun validateInput(): Boolean {

        // 正则表达式验证phone
        val phoneRegex = Regex("^[0-9]\\d{0,10}\$") // 允许1至11位的数字

        // 验证手机号码
        if (!phoneRegex.matches(requireView().findViewById<EditText>(R.id.editPhone).text.toString())) {
            showToast("手机号输入错误")
            return false
        }

        // 验证密码
        if (requireView().findViewById<EditText>(R.id.editPassword).text.toString().isEmpty()) {
            showToast("请输入密码")
            return false
        }

        // 检查用户是否同意了协议
        if (!protocolAgreed) {
            showAgreementDialog()
            return false
        }

        return true // 所有验证都通过
    }

    private fun showAgreementDialog(dialogBehavior: DialogBehavior = ModalDialog) {
        val dialog = MaterialDialog(requireContext(), dialogBehavior).show {
            title(text = "")
            customView(R.layout.user_dialog_custom_prompt_useragreement)
            lifecycleOwner(this@LoginItemFragment)
        }
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClick {
            dialog.dismiss()
        }
        val tvProtocol = dialog.findViewById<TextView>(R.id.tvProtocol)
        tvProtocol.setOnClick {
            val url = Constants.agreementBaseUrl + Constants.userServicePath + Constants.htmlSuffix
            ARouter.getInstance().build("/library/CommonWebActivity").apply {
                withString("webViewUrl", url)
            }.navigation()
        }
    }

}
