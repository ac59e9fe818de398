/*
 * Durations load into a three-column grid and pay channels into a list; a tap moves each adapter's
 * selection, and the price follows the chosen duration. Paying submits a ticket for one order
 * line, the answered ticket is placed as a deal with its prices, the deal's id is billed for the
 * chosen channel, and the bill's ptype picks Alipay, WeChat or the wallet. A success from any of
 * them, with WeChat's arriving over EventBus, shows a toast and closes the screen. initData wires
 * views and clicks; afterInit observes the results and then starts the loads.
 */
package com.pridetro.common_pay.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import app.model.dto.IntValueHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.base.BaseApplication
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.dialog.PromptDialog
import com.pridetro.common_pay.R
import com.pridetro.common_pay.bean.FunctionalProductsBean
import com.pridetro.common_pay.bean.PayChannelBean
import com.pridetro.common_pay.bean.TopWhetherToQueueBean
import com.pridetro.common_pay.bean.WeChatPayBean
import com.pridetro.common_pay.http.params.OrderDealParams
import com.pridetro.common_pay.http.params.SubmitOrderParams
import com.pridetro.common_pay.http.params.TopServiceRemarkParams
import com.pridetro.common_pay.viewmodel.PayViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.android.synthetic.main.pay_activity_topservice.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pay.adapter.TopServicePayAdapter
import pay.adapter.TopServiceTimeAdapter
import pay.alipay.AlipayHelper

/**
 * 置顶服务: pins a textile-circle post (extra "publishId") for a bought duration. It lists the
 * durations and the pay channels, tells whether the pin has to queue, then places the top order
 * (orders/ticket, deal/ticket) and pays its bill with the chosen channel.
 */
@Route(path = "/pay/topserviceactivity")
class TopServiceActivity : BaseActivity<PayViewModel, ViewDataBinding>(), AlipayHelper.PayResultListener {

    private val timeAdapter by lazy { TopServiceTimeAdapter() }
    private val payAdapter by lazy { TopServicePayAdapter() }
    private val promptDialog by lazy { PromptDialog(this) }
    private val aliPayUtils by lazy { AlipayHelper(this).apply { listener = this@TopServiceActivity } }
    /**
     * Stays -1 when the extra is missing; the queue lookup is then skipped.
     */
    private var publishId = -1

    override fun getLayoutId(): Int = R.layout.pay_activity_topservice

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }
        publishId = intent.getIntExtra("publishId", -1)

        mRecyclerViewTime.layoutManager = GridLayoutManager(this, 3)
        mRecyclerViewTime.adapter = timeAdapter
        // The selection lives in the adapter; a full redraw moves the highlight, and the price is
        // refreshed for the new duration.
        timeAdapter.setOnItemClickListener { _, _, position ->
            timeAdapter.selectedPosition = position
            timeAdapter.notifyDataSetChanged()
            showPrice()
        }
        mRecyclerViewPay.layoutManager = LinearLayoutManager(this)
        mRecyclerViewPay.adapter = payAdapter
        payAdapter.setOnItemClickListener { _, _, position ->
            payAdapter.selectedPosition = position
            payAdapter.notifyDataSetChanged()
        }

        tvPay.onClick {
            // Both lists must hold rows, as selectedChannel and selectedProduct index straight
            // into them.
            if (timeAdapter.data.isEmpty() || payAdapter.data.isEmpty()) return@onClick
            // Paying from the balance asks first, like the pay centre.
            if (selectedChannel().code == "wallet") {
                promptDialog.apply {
                    setTitle("确认使用余额支付？")
                    showCentered()
                    // Set on every tap, replacing the previous listener, so one confirm submits
                    // once.
                    setOnConfirmListener(object : PromptDialog.ConfirmListener {
                        override fun onConfirm() {
                            promptDialog.dismiss()
                            submitOrder()
                        }
                    })
                }
            } else {
                submitOrder()
            }
        }
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        // Registration lets onWxPayMessage receive the WeChat result.
        registerEventBus()
        viewModel?.functionalProductsResult?.observe(this) {
            timeAdapter.setList(it)
            // Recomputes the price for the current selection once the durations arrive.
            showPrice()
        }
        viewModel?.topChannelsResult?.observe(this) { payAdapter.setList(it) }
        viewModel?.topWhetherToQueue?.observe(this) { showQueue(it) }
        viewModel?.submitOrderResult?.observe(this) { bean ->
            if (bean == null) {
                // A null ticket stops the chain here.
                ToastUtils.show("下单失败")
                return@observe
            }
            // Without a logged-in user id, nothing is placed.
            UserSession.tokenInfo?.user_id?.let { userId ->
                viewModel?.orderDeal(userId, OrderDealParams().apply {
                    // The deal takes its actual and deal prices from the answered ticket.
                    actualPrice = bean.actualPrice
                    dealPrice = bean.dealPrice
                    this.userId = userId
                    channelId = selectedChannel().id
                    // The line is rebuilt through orderLine() from the current selection, field
                    // for field.
                    unions = listOf(OrderDealParams.Union().apply { orders = listOf(orderLine().let { line ->
                        OrderDealParams.Union.Order().apply {
                            productId = line.productId
                            skuId = line.skuId
                            shopId = line.shopId
                            nums = line.nums
                            type = line.type
                            remark = line.remark
                        }
                    }) })
                })
            }
        }
        // The placed order is paid by its bill for the chosen channel.
        viewModel?.orderDealResult?.observe(this) { deal ->
            deal?.id?.let { viewModel?.payOrder(it, selectedChannel().id.toString()) }
        }
        viewModel?.payOrderResult?.observe(this) {
            // ptype decides the channel: alipay hands the config's string form to AlipayHelper,
            // wxapp builds a WeChat PayReq, and wallet pays from the balance with payCode; any
            // other value does nothing.
            when (it.ptype) {
                "alipay" -> aliPayUtils.payOrder(it.config?.toString())
                "wxapp" -> {
                    try {
                        // config is serialised and parsed again, so whatever shape it arrived in
                        // becomes a WeChatPayBean; any exception while parsing or sending shows a
                        // toast instead.
                        val wxPayBean = GsonUtils.fromJson(GsonUtils.toJson(it.config), WeChatPayBean::class.java)
                        val request = PayReq()
                        request.appId = wxPayBean.appId
                        request.partnerId = wxPayBean.partnerId
                        request.prepayId = wxPayBean.prepayId
                        // "Sign=WXPay" is the fixed package value of WeChat app payment.
                        request.packageValue = "Sign=WXPay"
                        request.nonceStr = wxPayBean.nonceStr
                        request.timeStamp = wxPayBean.timeStamp
                        request.sign = wxPayBean.sign
                        (application as BaseApplication).wxApi?.sendReq(request)
                    } catch (e: Exception) {
                        ToastUtils.show("微信支付数据解析失败")
                    }
                }
                "wallet" -> selectedChannel().id?.let { cid -> viewModel?.balancePayment(cid, it.payCode.toString()) }
            }
        }
        // A finished balance payment is reported like the SDK callbacks.
        viewModel?.balancePaid?.observe(this) { onPayResult(true) }

        // Durations and channels always load; the queue state loads only with a real publishId.
        viewModel?.getFunctionalProducts()
        viewModel?.getTopChannels()
        if (publishId != -1) viewModel?.getTopWhetherToQueue(publishId)
    }

    /**
     * Indexes by the adapter's selectedPosition, which the item-click listener sets.
     */
    private fun selectedChannel(): PayChannelBean = payAdapter.data[payAdapter.selectedPosition]

    private fun selectedProduct(): FunctionalProductsBean = timeAdapter.data[timeAdapter.selectedPosition]

    private fun showPrice() {
        // Empty while no durations are loaded; otherwise the chosen duration's sellPrice follows a
        // full-width currency sign.
        tvPrice.text = if (timeAdapter.data.isEmpty()) "" else "\uFFE5${selectedProduct().sellPrice}"
    }

    /** A pin starts at once while a slot is free; otherwise it queues until topStartTime. */
    private fun showQueue(bean: TopWhetherToQueueBean) {
        val start = bean.topStartTime ?: 0L
        // A start more than a second ahead means queueing: with a start five minutes from now, the
        // text names that minute. A missing start counts as 0 and so as immediate.
        tvQueue.text = if (start > System.currentTimeMillis() + 1000) {
            "置顶位已满，需排队，预计${TimeUtils.millis2String(start, "yyyy-MM-dd HH:mm")}开始置顶"
        } else {
            "支付后立即置顶"
        }
    }

    /** The order line of the chosen duration; its remark names the post and the seconds bought. */
    private fun orderLine(): SubmitOrderParams.Union.Order {
        val product = selectedProduct()
        return SubmitOrderParams.Union.Order().apply {
            productId = product.productId
            skuId = product.id
            shopId = product.shopId
            // One unit of the chosen duration per order.
            nums = 1
            type = product.type
            // A product.remark that is not a whole number becomes null in this JSON.
            remark = GsonUtils.toJson(TopServiceRemarkParams(publishId, product.remark?.toLongOrNull()))
        }
    }

    private fun submitOrder() {
        val line = orderLine()
        val params = SubmitOrderParams().apply {
            // One union for the duration's shop, holding just that line.
            unions = listOf(SubmitOrderParams.Union().apply {
                shopId = line.shopId
                orders = listOf(line)
            })
        }
        // No logged-in user means no ticket is requested.
        UserSession.tokenInfo?.user_id?.let { viewModel?.submitOrder(it, params) }
    }

    override fun onPaySuccess() {
        onPayResult(true)
    }

    override fun onPayFailure() {
        onPayResult(false)
    }

    private fun onPayResult(paySuccess: Boolean) {
        // Success shows a toast and closes; failure only shows a toast and keeps the screen open
        // for another try.
        if (paySuccess) {
            ToastUtils.show("置顶成功")
            finish()
        } else {
            ToastUtils.show("支付失败")
        }
    }

    /** The WeChat pay result, posted by WXPayEntryActivity: 0 is paid. */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onWxPayMessage(wxPayMessage: IntValueHolder) {
        // Any value other than 0 counts as failure.
        onPayResult(wxPayMessage.value == 0)
    }
}
