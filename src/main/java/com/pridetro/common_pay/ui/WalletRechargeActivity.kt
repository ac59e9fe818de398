/*
 * Runs the wallet top-up screen: it loads the recharge channels, lets the user choose WeChat or
 * Alipay, submits the amount and hands the returned payment config to the matching payment SDK.
 * afterInit registers for EventBus events, sets the amount filter, attaches both observers and
 * only then requests the channels. The channel observer stores the channel beans and shows the
 * matching icons. Tapping recharge builds the params from useWeChat and the stored channel id. The
 * result's ptype picks Alipay, whose outcome arrives through the listener callbacks, or WeChat,
 * whose outcome arrives as an EventBus IntValueHolder, and both outcomes end in handlePayResult.
 */
package com.pridetro.common_pay.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.BaseApplication
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_pay.R
import com.pridetro.common_pay.bean.RechargeChannelsBean
import com.pridetro.common_pay.bean.WeChatPayBean
import com.pridetro.common_pay.http.params.WalletRechargeParams
import com.pridetro.common_pay.viewmodel.PayViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.blankj.utilcode.util.GsonUtils
import app.ext.view.util.fitStatusBar
import common.util.ViewUtils
import app.ext.view.util.onClick
import app.model.dto.IntValueHolder
import app.goods.AmountInputFilter
import app.goods.UserSession
import pay.alipay.AlipayHelper
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.pay_activity_wallet_recharge.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

@Route(path = "/pay/WalletRechargeActivity")
class WalletRechargeActivity : BaseActivity<PayViewModel, ViewDataBinding>(), AlipayHelper.PayResultListener {

    /**
     * Set by the channel observer; if the server sends no item with the matching code, this stays
     * null and the recharge request carries a null channelId.
     */
    private var weChatChannel: RechargeChannelsBean? = null
    private var aliPayChannel: RechargeChannelsBean? = null
    /**
     * The channel observer overwrites this for each item, so the last recognized item in the list
     * decides which method starts out selected.
     */
    private var useWeChat = true
    /**
     * Lazy, so the helper is only built when the first Alipay order is paid; its listener is this
     * activity, which routes the result to onPaySuccess or onPayFailure.
     */
    private val mAliPayUtils by lazy { AlipayHelper(this).apply { listener = this@WalletRechargeActivity } }

    override fun getLayoutId(): Int {
        return R.layout.pay_activity_wallet_recharge
    }

    override fun initData(bundle: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        ivWeChat.onClick {
            useWeChat = true
            refreshPayIcons()
        }
        ivAliPay.onClick {
            useWeChat = false
            refreshPayIcons()
        }
        tvRechargeNow.onClick {
            // A blank amount is rejected before it can reach the BigDecimal constructor; text such
            // as "12.50" becomes a sum of 12.50.
            if (ViewUtils.isEmptyText(getAmountText())) {
                ToastUtils.show("请输入充值金额")
                return@onClick
            }
            val params = WalletRechargeParams().apply {
                sum = BigDecimal(getAmountText())
                channelId = if (useWeChat) {
                    weChatChannel?.id
                } else {
                    aliPayChannel?.id
                }
            }
            // With no logged-in token the tap ends here, and no request is sent and no message is
            // shown.
            val userId = UserSession.tokenInfo?.user_id?.toLong() ?: return@onClick
            viewModel?.walletRecharge(userId, params)
        }
    }

    private fun refreshPayIcons() {
        // Both icons are set on every call, so exactly one of them shows as selected.
        if (useWeChat) {
            ivWeChat.setImageDrawable(resources.getDrawable(R.mipmap.user_ic_recharge_wechat_true))
            ivAliPay.setImageDrawable(resources.getDrawable(R.mipmap.user_ic_recharge_alipay_false))
        } else {
            ivAliPay.setImageDrawable(resources.getDrawable(R.mipmap.user_ic_recharge_alipay_true))
            ivWeChat.setImageDrawable(resources.getDrawable(R.mipmap.user_ic_recharge_wechat_false))
        }
    }

    override fun afterInit(bundle: Bundle?) {
        // Must be registered so that onWxPayMessage gets the WeChat result.
        registerEventBus()
        try {
            editAmount.filters = arrayOf<InputFilter>(AmountInputFilter())
        } catch (e: Exception) {
            // the amount field keeps its default filters
        }
        // For example, the list [wxapp, alipay] shows both icons and ends with useWeChat false, so
        // Alipay is preselected.
        viewModel?.rechargeChannelsResult?.observe(this, Observer { data ->
            data?.forEachIndexed { _, item ->
                if (item.code == "alipay") {
                    //  显示支付宝选项
                    useWeChat = false
                    ivAliPay.visibility = View.VISIBLE
                    aliPayChannel = item
                } else if (item.code == "wxapp") {
                    //  显示微信选项
                    useWeChat = true
                    ivWeChat.visibility = View.VISIBLE
                    weChatChannel = item
                }
            }
            refreshPayIcons()
        })
        viewModel?.walletRechargeResult?.observe(this, Observer { wallet ->

            when (wallet.ptype) {
                "alipay" -> {
                    mAliPayUtils.payOrder(wallet.config?.toString())
                }
                "wxapp" -> {
                    //  微信支付
                    try {
                        // The config is serialized and parsed again to turn a loosely typed object
                        // into a WeChatPayBean.
                        val weChatPayBean =
                            GsonUtils.fromJson(GsonUtils.toJson(wallet.config).toString(), WeChatPayBean::class.java)
                        val req = PayReq()
                        req.appId = weChatPayBean.appId
                        req.partnerId = weChatPayBean.partnerId
                        req.prepayId = weChatPayBean.prepayId
                        // Fixed package value used for WeChat app payments.
                        req.packageValue = "Sign=WXPay"
                        req.nonceStr = weChatPayBean.nonceStr
                        req.timeStamp = weChatPayBean.timeStamp
                        req.sign = weChatPayBean.sign
                        (application as BaseApplication).wxApi?.sendReq(req)
                    } catch (e: Exception) {
                        // A parse failure only shows this message, and no request goes to WeChat.
                        ToastUtils.show("微信支付数据解析失败")
                    }
                }
            }

        })
        // Requested after the observers are attached, so the result has a handler when it arrives.
        viewModel?.getRechargeChannels()

    }

    private fun getAmountText() = editAmount.text.toString()

    /**
     * On success the field is cleared and the screen closes; on failure it stays open so the user
     * can try again.
     */
    private fun handlePayResult(result: Boolean) {
        if (result) {
            ToastUtils.show("支付成功")
            editAmount.setText("")
            finish()
        } else {
            ToastUtils.show("支付失败")
        }
    }

    override fun onPaySuccess() {
        handlePayResult(true)
    }

    override fun onPayFailure() {
        handlePayResult(false)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onWxPayMessage(wxPayMessage: IntValueHolder) {
        // 0 counts as success, and any other value counts as failure.
        when (wxPayMessage.value) {
            0 -> {
                handlePayResult(true)
            }
            else -> {
                handlePayResult(false)
            }
        }
    }
}
