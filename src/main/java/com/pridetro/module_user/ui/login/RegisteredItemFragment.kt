/*
 * Runs the registration screen. It checks the phone, code, password and agreement box, then sends
 * verify-code and register requests through the LoginViewModel, and each result goes to a
 * ResultObserver (kind 0 for the code, 1 for registration). After a successful registration,
 * ResultObserver calls loadUserInfo, which asks UserViewModel for the profile. Its userInfo
 * observer either finishes the activity or, when the session's wechatNo is blank, shows a
 * non-cancelable InputWechatDialog. Finishing after that dialog goes through the userInfoModify
 * observer. The two boolean fields hold toggle state between clicks.
 */
package com.pridetro.module_user.ui.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.bean.UserInfoBean
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.UserInfoModifyBean
import com.pridetro.module_user.http.params.LoginParams
import com.pridetro.module_user.viewmodel.LoginViewModel
import com.pridetro.module_user.viewmodel.UserViewModel
import com.pridetro.common_library.ui.base.BaseFragment
import app.common.util.Constants
import app.model.dto.IntegerValueHolder
import app.goods.UserSession
import com.pridetro.module_user.widgets.InputWechatDialog
import app.user.login.listener.WechatNoInputListener
import app.ext.view.util.onClick
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.user_include_fragment_registered.*
import org.greenrobot.eventbus.EventBus

class RegisteredItemFragment :
    BaseFragment<LoginViewModel, ViewDataBinding>() {

    /**
     * Starts false, so initData masks the password; each eye-icon tap flips it and reapplies the
     * transformation.
     */
    var passwordVisible = false
    /**
     * Starts false, matching the unchecked drawable set in initData; validateLoginForm refuses to
     * submit until a tap sets it true.
     */
    var agreementChecked = false


    override fun getLayoutId() = R.layout.user_include_fragment_registered

    /**
     * Built directly with its constructor on first access, which is the bindViewModels call in
     * initData.
     */
    val userViewModel: UserViewModel by lazy {
        UserViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 点击提示，随后被下方的登录监听覆盖
        tvBtnUserLogin.onClick {
            LogUtils.a("是否点击了")
            ToastUtils.setGravity(Gravity.CENTER, 0, 0)
            ToastUtils.show("是否点击了!")
        }
        //获取验证码
        tvGetVerifyCode.onClick {
            if (RegexUtils.isMobileExact(editPhone.text)) {
                viewModel?.getVerifyCode(editPhone.text.toString(), 1,"")
            } else {
                ToastUtils.setGravity(Gravity.CENTER, 0, 0)
                ToastUtils.show("手机号输入错误")
            }
        }
        // 登录
        tvBtnUserLogin.onClick {
            if (validateLoginForm()) {
                val loginObject = LoginParams()
                loginObject.mobile = editPhone.text.toString()
                loginObject.type = "1"
                loginObject.smsCode = editCode.text.toString()
                loginObject.password = editPassword.text.toString()
                viewModel?.registered(loginObject)
            }
        }

        // 跳转登录页
        tvJumpLogin.onClick {
            EventBus.getDefault().post(IntegerValueHolder(0))
        }
        // 勾选协议按钮
        mCheckBoxLogin.onClick {
            // The drawable is swapped on every toggle so the box image always matches
            // agreementChecked.
            agreementChecked = !agreementChecked
            if (agreementChecked) {
                mCheckBoxLogin.background = resources.getDrawable(R.mipmap.ic_check_true_red)
            } else {
                mCheckBoxLogin.background = resources.getDrawable(R.mipmap.ic_check_false_white)
            }
        }
        // 明密文切换
        ivPassword.onClick {
            passwordVisible = !passwordVisible
            ivPassword.setImageResource(if (passwordVisible) R.mipmap.user_ic_password_show else R.mipmap.user_ic_password_hide)
            updatePasswordTransformation(passwordVisible)
        }
        // 服务协议
        tvUserServicesAgreement.onClick {
            ARouter.getInstance().build("/library/CommonWebActivity")
                .withString(
                    "webViewUrl",
                    Constants.agreementBaseUrl + Constants.userServicePath + Constants.htmlSuffix
                ).navigation()
        }
    }

    /**
     * HideReturnsTransformationMethod shows the text as typed, while PasswordTransformationMethod
     * masks each character.
     */
    private fun updatePasswordTransformation(passwordVisible: Boolean) {
        if (passwordVisible) {
            editPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            editPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    @SuppressLint("SetTextI18n", "FragmentLiveDataObserve")
    override fun initData(savedInstanceState: Bundle?) {
        // Touching userViewModel here forces its lazy creation before the observers below
        // subscribe to it.
        bindViewModels(userViewModel)
        mCheckBoxLogin.background = resources.getDrawable(R.mipmap.ic_check_false_white)

        updatePasswordTransformation(passwordVisible)
        // 获取验证码回调
        viewModel?.verifyCodeResult?.observe(viewLifecycleOwner, ResultObserver(0, this))

        // 登录结果回调
        viewModel?.registerResult?.observe(viewLifecycleOwner, ResultObserver(1, this))

        // 用户信息请求回调
        userViewModel?.userInfo?.observe(viewLifecycleOwner, Observer<UserInfoBean> {
            // The branch is chosen from the session's stored userInfo, not from the bean this
            // observer receives.
            val userInfo = UserSession.userInfo
            if (userInfo?.info?.wechatNo.isNullOrBlank()) {
                // 微信为空，需要弹出输入框
                inputWechatDialog.setCancelable(false)
                inputWechatDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                inputWechatDialog.window?.setGravity(Gravity.CENTER)
                val layoutParams = inputWechatDialog.window?.attributes
                // 300f dp is converted to pixels for the current screen density; the attributes
                // are written back to the window before show().
                layoutParams?.width = SizeUtils.dp2px(300f)
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val wechatNoInputListener =
                    WechatNoInputListener(this)
                inputWechatDialog.window?.attributes = layoutParams
                inputWechatDialog.show()
                // The listener is attached after show(); it receives this fragment so it can act
                // on it.
                inputWechatDialog.listener = wechatNoInputListener
            } else {
                // 用户信息回调
                ToastUtils.show("登录成功")
                activity?.finish()
            }
        })

        // 用户信息修改回调
        userViewModel?.userInfoModify?.observe(this, Observer<UserInfoModifyBean> {
            inputWechatDialog.dismiss()
            ToastUtils.show("登录成功")
            activity?.finish()
        })
    }

    /**
     * Lazy, so requireContext runs only on first use, when the fragment is attached.
     */
    private val inputWechatDialog: InputWechatDialog by lazy {
        //初始化
        InputWechatDialog(requireContext())
    }

    /**
     * Checks run in order (phone, code, password, agreement) and stop at the first failure with
     * one message. For example, a valid phone with an empty code shows only "请输入验证码". An empty
     * password also fails, but whitespace-only text passes.
     */
    private fun validateLoginForm(): Boolean {
        if (!RegexUtils.isMobileExact(editPhone.text)) {
            ToastUtils.show("手机号输入错误")
            return false
        }
        if (editCode.text.toString() == "") {
            ToastUtils.show("请输入验证码")
            return false
        }

        if (editPassword.text.toString() == "") {
            ToastUtils.show("请输入密码")
            return false
        }

        if (!agreementChecked) {
            // The prompt cannot tick the box. tvProtocol only opens the agreement page and
            // tvCancel dismisses, so the user must still tap the checkbox and submit again.
            MaterialDialog(requireContext(), ModalDialog).title(text = "")
                .apply {
                    customView(R.layout.user_dialog_custom_prompt_useragreement)
                    show()
                    val confirmBtn: TextView = findViewById(R.id.tvProtocol)
                    confirmBtn.onClick {
                        ARouter.getInstance().build("/library/CommonWebActivity")
                            .withString(
                                "webViewUrl",
                                Constants.agreementBaseUrl + Constants.userServicePath + Constants.htmlSuffix
                            ).navigation()
                    }
                    val cancelBtn: TextView = findViewById(R.id.tvCancel)
                    cancelBtn.onClick {
                        dismiss()
                    }
                }

            return false
        }


        return true
    }

    // 获取用户信息
    fun loadUserInfo() {

            // If there is no token or its user_id is null, nothing is requested. No toast appears
            // and the activity stays open.
            UserSession.getToken()?.user_id?.let { userViewModel?.getUserInfo(it.toLong()) }

    }
}
