/*
 * Builds the settings screen, where each row opens another route, starts a version check, clears
 * the image disk cache, logs out or walks through account deletion. One PromptDialog is shared by
 * the logout, clear-cache and deletion confirmations, and each click replaces its confirm
 * listener. Results come back asynchronously. The version check result goes to
 * VersionCheckCallback and the deletion result goes to the refreshFlag observer, both registered
 * in afterInit. afterInit also registers for EventBus and fills in the login label and the cache
 * size. logout() is the common exit for both the logout button and a successful deletion.
 */
package com.pridetro.module_user.ui

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.pridetro.common_library.http.params.AppVersionUpdateParams
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.viewmodel.AppVersionUpdateViewModel
import com.pridetro.module_user.R
import com.pridetro.module_user.http.params.UserDeleteParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.hjq.bar.TitleBar
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.model.dto.LogoutEvent
import app.model.dto.LogoutSettingMessage
import app.model.dto.OptionalIntegerHolder
import app.goods.ClearDiskCacheTask
import app.goods.ImageDiskCacheHelper
import app.goods.UserSession
import com.pridetro.common_library.widgets.dialog.PromptDialog
import app.common.util.Constants
import com.blankj.utilcode.util.AppUtils
import com.hjq.toast.ToastUtils

@Route(path = "/user/settingactivity")
class SettingsActivity : BaseActivity<AppVersionUpdateViewModel, ViewDataBinding>() {
    /**
     * Created on first use; because the instance is shared, only the confirm listener set most
     * recently runs.
     */
    private val mPromptDialog : PromptDialog by lazy { PromptDialog(this) }
    val mUserViewModel: UserViewModel by lazy { UserViewModel() }
    /**
     * Sends the installed version code as a string and the version name, with platform "android".
     * The answer arrives through versionUpdateResult, which afterInit hands to
     * VersionCheckCallback. A null viewModel skips the request silently.
     */
    private fun checkAppVersion() {
        val appVersionUpdateParams = AppVersionUpdateParams()
        appVersionUpdateParams.versionCode=(AppUtils.getAppVersionCode().toString())
        appVersionUpdateParams.versionName=(AppUtils.getAppVersionName())
        appVersionUpdateParams.name="android"
        viewModel?.getAppVersionUpdate(appVersionUpdateParams)
    }
    /**
     * Shared exit for a confirmed logout and a successful deletion: clear the session, open the
     * login route, broadcast OptionalIntegerHolder(0) and LogoutEvent, then close this screen.
     */
    private fun logout() {
        UserSession.clear()
        ARouter.getInstance().build("/user/login_activity").navigation()
        var optionalIntegerHolder=OptionalIntegerHolder(0);
        EventBus.getDefault().post(optionalIntegerHolder)
        var logoutEvent=LogoutEvent()
        EventBus.getDefault().post(logoutEvent)
        finish()
    }
    override fun getLayoutId() = R.layout.user_activity_settings
    override fun initView(savedInstanceState: Bundle?) {

        val mTitleBar = findViewById<TitleBar>(R.id.mTitleBar)
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        // The same row logs out when a session exists and opens login otherwise; afterInit sets
        // its label to match.
        findViewById<TextView>(R.id.tvOutLogin).onClick {
            if (UserSession.isLoggedIn()) {
                mPromptDialog.setTitle("确定要退出吗？")
                mPromptDialog.setContent("")
                mPromptDialog.showCentered()
                // Setting the listener after showCentered still works, because the confirm tap is
                // handled later on the main thread.
                mPromptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener{
                    override fun onConfirm() {
                        mPromptDialog.dismiss()
                        logout()
                    }
                })
            } else {
                ARouter.getInstance().build("/user/login_activity").navigation()
            }
        }
        findViewById<ConstraintLayout>(R.id.mBtnForgetPassword).onClick {
            ARouter.getInstance().build("/user/forgetpasswordactivity").navigation()
        }
        findViewById<ConstraintLayout>(R.id.clUpdateVersion).onClick {
            checkAppVersion()
        }
        findViewById<ConstraintLayout>(R.id.mContactUs).onClick {
            ARouter.getInstance().build("/user/ContactUsActivity").navigation()
        }
        findViewById<ConstraintLayout>(R.id.clAboutUs).onClick {
            ARouter.getInstance().build("/user/AboutUsActivity").navigation()
        }
        findViewById<ConstraintLayout>(R.id.clChClearCache).onClick {
            mPromptDialog.setTitle("确定要清除缓存吗？")
            mPromptDialog.setContent("")
            mPromptDialog.showCentered()
            //确定监听
            mPromptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener{
                override fun onConfirm() {
                    mPromptDialog.dismiss()
                    val cacheSize = findViewById<TextView>(R.id.tvCacheSize)
                    // "0.00k" is the label this code writes after a clear, so a second
                    // confirmation skips the work and only repeats the toast.
                    if(cacheSize.text.toString() != "0.00k"){
                        // The helper is created lazily; afterInit makes the same check, so
                        // whichever runs first creates it.
                        if (ImageDiskCacheHelper.instance == null) {
                            ImageDiskCacheHelper.instance = ImageDiskCacheHelper()
                        }
                        val helper = ImageDiskCacheHelper.instance!!
                        try {
                            // 主线程上不能直接清除磁盘缓存，改在新线程中执行
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                Thread(ClearDiskCacheTask(helper, this@SettingsActivity)).start()
                            } else {
                                Glide.get(this@SettingsActivity).clearDiskCache()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        ToastUtils.show("清除完成")
                        cacheSize.text="0.00k"
                    }else{
                        ToastUtils.show("清除完成")
                    }
                }
            })
        }
        findViewById<ConstraintLayout>(R.id.clPrivacy).onClick {
            // Both document rows open the shared web activity with a URL joined from base, path
            // and suffix constants.
            ARouter.getInstance().build("/library/CommonWebActivity")
                .withString("webViewUrl", Constants.agreementBaseUrl + Constants.privacyPath + Constants.htmlSuffix)
                .navigation()
        }
        findViewById<ConstraintLayout>(R.id.clUserService).onClick {
            ARouter.getInstance().build("/library/CommonWebActivity")
                .withString("webViewUrl", Constants.agreementBaseUrl + Constants.userServicePath + Constants.htmlSuffix)
                .navigation()
        }
        findViewById<ConstraintLayout>(R.id.clDeleteUser).onClick {
            // These strings are the choices in the deletion reason list; the chosen text becomes
            // the request's remark.
            val reasons = arrayOf(
                "需要解绑手机号/微信号",
                "安全/隐私顾虑",
                "这是多余的账户",
                "购物遇到困难",
                "活动体验不好",
                "营销广告太多",
                "担心/怀疑信息泄露",
                "其他"
            )
            val popupInfo = PopupInfo()
            // With destroy-on-dismiss set, each click builds a fresh list popup.
            popupInfo.isDestroyOnDismiss = true
            val listListener: OnSelectListener = object : OnSelectListener {
                // Choosing a reason only opens a second warning dialog; the deletion is sent only
                // from that dialog's confirm.
                override fun onSelect(selectedIndex: Int, remark: String?) {
                    mPromptDialog.setTitle("确认注销")
                    mPromptDialog.setContent("一旦注销无法找回！")
                    mPromptDialog.showCentered()
                    //确定监听
                    mPromptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener{
                        override fun onConfirm() {
                            mPromptDialog.dismiss()
                            // Without a stored token or user id, confirming does nothing and shows
                            // no message.
                            val tokenBean = UserSession.getToken()
                            if (tokenBean != null) {
                                val userId = tokenBean.user_id
                                if (userId != null) {
                                    val mUserDeleteParams = UserDeleteParams()
                                    mUserDeleteParams.remark=remark
                                    // The outcome comes back through refreshFlag, observed in
                                    // afterInit.
                                    mUserViewModel.deleteUser(userId.toLong(), mUserDeleteParams)
                                }
                            }
                        }
                    })
                }
            }
            // 创建底部列表弹窗
            val listPopup = BottomListPopupView(this@SettingsActivity, 0, 0)
                .setStringData("注销理由", reasons, null)
                .setCheckedPosition(-1)
                .setOnSelectListener(listListener)
            // popupInfo carries the destroy-on-dismiss setting into the popup before show();
            // setCheckedPosition(-1) leaves no reason pre-checked.
            listPopup.popupInfo = popupInfo

// 显示弹窗
            listPopup.show()
        }
        findViewById<ConstraintLayout>(R.id.clChangePhoneNumber).onClick {
            ARouter.getInstance().build("/user/ChangePhoneNumberActivity").navigation()
        }
    }
    /**
     * POSTING delivers on the poster's thread; events reach this method only after
     * registerEventBus in afterInit.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onLogoutSettingMessage(message: LogoutSettingMessage) {
        finish()
    }
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        // Must run before onLogoutSettingMessage can receive anything.
        registerEventBus()
        bindViewModels(mUserViewModel)
        viewModel?.versionUpdateResult?.observe(this,VersionCheckCallback)
        // On true, a deletion ends through logout(), the same way as signing out; on false the
        // screen stays open with an error toast.
        mUserViewModel.refreshFlag?.observe(this, Observer<Boolean> {
            if (it) {
                ToastUtils.show("注销成功")
                logout()
            }else{
                ToastUtils.show("注销失败，请联系客服")
            }
        })
        // The label is set once here and is not refreshed if the session changes while this screen
        // stays open.
        if (UserSession.isLoggedIn()) {
            findViewById<TextView>(R.id.tvOutLogin).text = "退出登录"
        } else {
            findViewById<TextView>(R.id.tvOutLogin).text = "登录"
        }
        val cacheSize = findViewById<TextView>(R.id.tvCacheSize)
        if (ImageDiskCacheHelper.instance == null) {
            ImageDiskCacheHelper.instance = ImageDiskCacheHelper()
        }
        val helper = ImageDiskCacheHelper.instance!!
        // Measures Glide's photo cache directory and formats the result. If that throws, the label
        // is left empty, which is not "0.00k", so a later clear still runs.
        cacheSize.text = try {
            ImageDiskCacheHelper.formatSize(helper.getCacheSize(Glide.getPhotoCacheDir(this@SettingsActivity)))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }
}
