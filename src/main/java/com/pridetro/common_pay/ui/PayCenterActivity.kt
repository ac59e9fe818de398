/*
 * Runs the payment screen for one order: the order JSON in the intent supplies the price and order
 * id, the view model is asked for payment channels, and the user confirms one to place the
 * payment. Channel lists and payment results come back through view model LiveData observed in
 * afterInit. The result's ptype picks Alipay, the WeChat SDK, a balance payment, or the result
 * screen directly. Outcomes from Alipay, an EventBus message or balancePaid all meet in
 * onPayResult, and every step reads the shared orderId and selectedIndex.
 */
package com.pridetro.common_pay.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pridetro.common_library.base.BaseApplication
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_pay.R
import com.pridetro.common_pay.bean.OrderDealBean
import com.pridetro.common_pay.bean.WeChatPayBean
import com.pridetro.common_pay.viewmodel.PayViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import app.goods.UserSession
import app.model.dto.EmptyModel
import app.model.dto.IntValueHolder
import com.pridetro.common_library.event.model.NullableStringHolder
import com.pridetro.common_library.widgets.dialog.PromptDialog
import pay.adapter.PayChannelAdapter
import pay.alipay.AlipayHelper
import com.blankj.utilcode.util.GsonUtils
import app.ext.view.util.onClick
import app.ext.view.util.fitStatusBar
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.pay_activity_pay_center.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/pay/paypageactivity")
class PayCenterActivity : BaseActivity<PayViewModel, ViewDataBinding>(), AlipayHelper.PayResultListener {
    /**
     * Created on first use and registers this activity as its result listener, so Alipay outcomes
     * reach onPaySuccess or onPayFailure.
     */
    private val aliPayUtils by lazy {
        AlipayHelper(this).apply {
            listener = this@PayCenterActivity
        }
    }
    private val payChannelAdapter by lazy {
        PayChannelAdapter()
    }
    /**
     * Stays null unless the intent carries a recognised payType and parsable order JSON; while
     * null, no channels are loaded, nothing can be paid, and no callback screen is opened.
     */
    private var orderId: Int? = null
    /**
     * Holds the payment-type extra; -100 is the default when the extra is absent, and it matches
     * no branch in afterInit.
     */
    private var payType = -100

    private val promptDialog: PromptDialog by lazy {
        PromptDialog(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.pay_activity_pay_center
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        // Wallet and offline channels need a confirmation in the shared prompt dialog before
        // paying; any other channel pays at once.
        tvConfirmPayment.onClick {
            if (payChannelAdapter.data.isNotEmpty()) {
                when (payChannelAdapter.data[selectedIndex].code) {
                    "wallet" -> {
                        promptDialog.apply {
                            setTitle("确认使用余额支付？")
                            showCentered()
                            // The listener is replaced on every tap, so a confirm only submits the
                            // channel chosen for the latest dialog.
                            setOnConfirmListener(object : PromptDialog.ConfirmListener {
                                override fun onConfirm() {
                                    promptDialog.dismiss()
                                    submitPayment()
                                }
                            })
                        }
                    }
                    "offline" -> {
                        promptDialog.apply {
                            setTitle("确认使用线下支付？")
                            showCentered()
                            setOnConfirmListener(object : PromptDialog.ConfirmListener {
                                override fun onConfirm() {
                                    promptDialog.dismiss()
                                    submitPayment()
                                }
                            })
                        }
                    }
                    else -> submitPayment()
                }
            } else {
                // With no channels loaded, submitPayment does nothing because it checks the list
                // size again.
                submitPayment()
            }
        }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = payChannelAdapter.apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // selectedIndex drives which channel is paid; the adapter's selectedPosition
                    // only drives the highlight, so both must be updated together.
                    selectedIndex = position
                    payChannelAdapter.selectedPosition = position
                    payChannelAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * Defaults to 0, the first channel, when the user never taps a row.
     */
    private var selectedIndex = 0

    /**
     * Requires both a loaded channel list and a known orderId; the request sends the selected
     * channel's id as a string, and the answer arrives through the payOrderResult observer.
     */
    private fun submitPayment() {
        if (payChannelAdapter.data.size != 0 && orderId != null)
            viewModel?.payOrder(orderId!!, payChannelAdapter.data[selectedIndex].id.toString())
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        // The activity must be registered before the WeChat flow posts its IntValueHolder, or
        // onWxPayMessage is never called.
        registerEventBus()
        viewModel?.payChannels?.observe(this, {
            // only the offline channel is offered
            for (channel in it) {
                // The adapter ends up with at most one item, the offline channel; if none is
                // offered, the list keeps its previous contents.
                if (channel.code == "offline") {
                    payChannelAdapter.setList(mutableListOf(channel))
                }
            }
            payChannelAdapter.selectedPosition = selectedIndex
        })
        viewModel?.payOrderResult?.observe(this, {
            // The server's ptype, not the locally selected channel, decides how the payment
            // continues.
            when (it.ptype) {
                "alipay" -> {
                    aliPayUtils.payOrder(it.config?.toString())
                }
                "wxapp" -> {
                    try {
                        // The config is turned back into JSON and parsed as WeChatPayBean; a
                        // malformed config lands in the catch block and shows a toast instead of
                        // crashing.
                        val wxPayBean = GsonUtils.fromJson(GsonUtils.toJson(it.config).toString(), WeChatPayBean::class.java)
                        val request = PayReq()
                        request.appId = wxPayBean.appId
                        request.partnerId = wxPayBean.partnerId
                        request.prepayId = wxPayBean.prepayId // 预支付订单
                        // Fixed package value used with the WeChat SDK's PayReq.
                        request.packageValue = "Sign=WXPay"
                        request.nonceStr = wxPayBean.nonceStr
                        request.timeStamp = wxPayBean.timeStamp
                        request.sign = wxPayBean.sign
                        val api = (application as BaseApplication).wxApi
                        // If the application holds no WeChat API object the request is skipped
                        // silently; otherwise the outcome comes back later as an IntValueHolder
                        // event.
                        api?.sendReq(request)
                    } catch (e: Exception) {
                        LogUtils.e(e.toString())
                        LogUtils.e(e.message.toString())
                        ToastUtils.show("微信支付数据解析失败")
                    }
                }
                "wallet" -> {
                    // A balance payment needs a second call with the selected channel id and the
                    // returned payCode; the id is skipped if it is null or does not convert to an
                    // Int.
                    val channel = payChannelAdapter.data[selectedIndex]
                    channel.id?.toInt()?.let { channelId ->
                        viewModel?.balancePayment(
                            channelId,
                            it.payCode.toString()
                        )
                    }
                }
                "offline" -> {
                    // Offline orders need no further step and count as a success flagged as
                    // offline.
                    onPayResult(true, true)
                }
            }
        })
        viewModel?.balancePaid?.observe(this, {
            onPayResult(true, false)
        })
        // Fetches user info only when a session token with a user id is present.
        UserSession.getToken()?.run {
            this.user_id?.toLong()?.let { viewModel?.getUserInfo(it) }
        }
        payType = intent.getIntExtra("paymentCenterActivity", -100)
        // Types 100, 101 and 102 are handled identically; for example, an intent without the extra
        // gives -100, so orderId stays null and the screen shows no channels.
        when (payType) {
            100 -> {
                try {
                    val mOrderDealBean =
                        GsonUtils.fromJson(
                            intent.getStringExtra("mOrderDealBean"),
                            OrderDealBean::class.java
                        )
                    tvTotalPrice.text = "\uFFE5${mOrderDealBean.actualPrice}"
                    orderId = mOrderDealBean.id
                    loadPayChannels()
                } catch (e: Exception) {
                    // A missing or unparsable order JSON only shows the exception message and
                    // leaves orderId null.
                    ToastUtils.show(e.message.toString())
                }
            }
            101 -> {
                try {
                    val mOrderDealBean =
                        GsonUtils.fromJson(
                            intent.getStringExtra("mOrderDealBean"),
                            OrderDealBean::class.java
                        )
                    tvTotalPrice.text = "\uFFE5${mOrderDealBean.actualPrice}"
                    orderId = mOrderDealBean.id
                    loadPayChannels()
                } catch (e: Exception) {
                    ToastUtils.show(e.message.toString())
                }
            }
            102 -> {
                try {
                    val mOrderDealBean =
                        GsonUtils.fromJson(
                            intent.getStringExtra("mOrderDealBean"),
                            OrderDealBean::class.java
                        )
                    tvTotalPrice.text = "\uFFE5${mOrderDealBean.actualPrice}"
                    orderId = mOrderDealBean.id
                    loadPayChannels()
                } catch (e: Exception) {
                    ToastUtils.show(e.message.toString())
                }
            }
        }
    }

    private fun loadPayChannels() {
        if (orderId != null)
            viewModel?.payChannel(orderId!!)
    }

    override fun onPayFailure() {
        onPayResult(false, false)
    }

    override fun onPaySuccess() {
        onPayResult(true, false)
    }

    /**
     * On success it posts a NullableStringHolder, opens the callback screen with paySuccess true
     * and closes this screen. On failure it shows a toast, opens the callback screen with
     * paySuccess false, and stays open so the user can retry.
     */
    private fun onPayResult(paySuccess: Boolean, isOffline: Boolean) {
        if (paySuccess) {
            EventBus.getDefault().post(NullableStringHolder())
            val orderId = this.orderId
            if (orderId != null) {
                ARouter.getInstance().build("/pay/PayCallbackActivity").withBoolean("isOffline", isOffline)
                    .withBoolean("paySuccess", true).withInt("orderId", orderId).navigation()
            }
            finish()
        } else {
            if (isOffline)
                ToastUtils.show("订单提交失败")
            else
                ToastUtils.show("支付失败")
            val orderId = this.orderId
            if (orderId != null) {
                ARouter.getInstance().build("/pay/PayCallbackActivity").withBoolean("isOffline", isOffline)
                    .withBoolean("paySuccess", false).withInt("orderId", this.orderId!!).navigation()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onWxPayMessage(wxPayMessage: IntValueHolder) {
        // A value of 0 counts as success; any other value is treated as failure.
        if (wxPayMessage.value == 0) {
            onPayResult(true, false)
        } else {
            onPayResult(false, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onPayCenterMessage(payCenterMessage: EmptyModel) {
        finish()
    }
}
