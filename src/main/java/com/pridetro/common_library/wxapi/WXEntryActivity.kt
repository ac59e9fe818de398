/*
 * Receives WeChat SDK callbacks and turns a granted login into a stored session. afterInit
 * subscribes to the view model's login info, then hands the launching intent to the app's wxApi,
 * which calls onReq or onResp. A successful auth response sends its code to the view model. When
 * login info comes back, handleLoginInfo stores it and either routes to phone binding or announces
 * the login. Every other response finishes the activity at once.
 */
package com.pridetro.common_library.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.R
import com.pridetro.common_library.base.BaseApplication
import com.pridetro.common_library.bean.WxLoginInfoBean
import com.pridetro.common_library.event.bean.LoginSuccessEvent
import com.pridetro.common_library.ui.base.BaseActivity
import app.goods.UserSession
import com.pridetro.common_library.viewmodel.WxViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : BaseActivity<WxViewModel,ViewDataBinding>(), IWXAPIEventHandler {

    val tag:String = "WXEntryActivity"
    companion object {
        /**
         * The session is cleared first so no values from an earlier login remain. A null or
         * negative user_id stores only the token and opens the bind-phone route. Any other id also
         * sets isLoginSuccess and posts LoginSuccessEvent. For example, user_id -1 goes to
         * binding, while user_id 0 counts as logged in. Every branch finishes the activity,
         * whether storage succeeds or fails.
         */
        fun handleLoginInfo(activity: WXEntryActivity, it: WxLoginInfoBean) {
            UserSession.clear()
            val user_id = it.user_id
            if (user_id == null || user_id < 0) {
                if (UserSession.save("tokenInfo", GsonUtils.toJson(it))){
                    ARouter.getInstance().build("/user/BindPhoneActivity").navigation()
                    activity.finish()
                }else{
                    ToastUtils.show("数据存储失败")
                    activity.finish()

                }


            } else {
                // && short-circuits, so if saving isLoginSuccess fails, the token is not written
                // and the failure toast shows.
                if (UserSession.save("isLoginSuccess", true) && UserSession.save("tokenInfo", GsonUtils.toJson(it))){
                    ToastUtils.show("登录成功")
                    EventBus.getDefault().post(LoginSuccessEvent())
                    activity.finish()
                }else{
                    ToastUtils.show("数据存储失败")
                    activity.finish()
                }
            }
        }
    }
    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * LiveData calls the observer for each value emitted while this activity is at least started.
     * If viewModel is null, no observer is registered; if wxApi is null, no SDK callback is
     * dispatched.
     */
    override fun afterInit(savedInstanceState: Bundle?) {
        viewModel?.let {
              it.wxLoginInfo?.observe(this, Observer { it ->
                  handleLoginInfo(this,it)
            })
        }
        (application as BaseApplication).wxApi?.handleIntent(intent, this)
    }

    override fun getLayoutId(): Int = R.layout.library_activity_wxentry

    /**
     * This only replaces the stored intent; unlike the pay activity, it does not hand the new
     * intent to wxApi.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }
    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(p0: BaseReq?) {
        // The !! throws if the SDK passes a null request; otherwise it logs the request's
        // transaction.
        LogUtils.a(tag,p0!!.transaction.toString())
    }

    // 第三方App发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            // A denied or cancelled auth finishes at once; other error codes finish as well.
            BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_USER_CANCEL -> {
                finish()
            }
            BaseResp.ErrCode.ERR_OK ->


                when (resp.type) { //判断授权类型
                    ConstantsAPI.COMMAND_SENDAUTH ->  {//登录回调
                        val sendAuth: SendAuth.Resp = resp as SendAuth.Resp //获取对应resp
                        // The activity stays open on this path and finishes only after login info
                        // arrives and handleLoginInfo runs; with a null viewModel, no request is
                        // sent.
                        viewModel?.getWxLoginInfo(sendAuth.code)//用授权code获取登录信息
                    }
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> { //分享回调
                        finish()
                    }
                    else -> finish()
                }
            else -> finish()
        }
        if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProgramResp =
                resp as WXLaunchMiniProgram.Resp
        }

    }

}
