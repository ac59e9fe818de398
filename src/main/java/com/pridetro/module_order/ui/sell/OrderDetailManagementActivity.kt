/*
 * Shows one sold order to the seller, lets them edit its price, receiver details and note, and
 * runs the order actions that the server allows. afterInit reads the "orderId" extra, attaches
 * LiveData observers and then asks the view model for the order detail. The detail observer fills
 * the views, shows the bottom buttons named in the record's buttonCtrl list and wires every click
 * handler. Each handler calls one view model action, and that action's result LiveData is handled
 * by a ResultObserver with a fixed index. currentRecord holds the latest record and is shared by
 * the save and address-edit handlers and by ResultObserver.
 */
package com.pridetro.module_order.ui.sell

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.dto.NullableStringHolder
import app.model.dto.NullableStringHolderS
import app.common.util.RetrofitClient
import app.goods.UserSession
import com.pridetro.common_library.widgets.dialog.PromptDialog
import order.adapter.OrderDetailListAdapter2
import app.order.widget.ModifyPriceDialog
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.common_library.bean.OthersUserInfoBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_order.R
import com.pridetro.module_order.bean.OrderListBean
import com.pridetro.module_order.bean.external.ConversationInfo
import com.pridetro.module_order.http.params.OrderNotifyLineUpParams
import com.pridetro.module_order.http.params.OrderRequestRefundParams
import com.pridetro.module_order.http.params.UserInfoParams
import com.pridetro.module_order.viewmodel.OrderManagementViewModel
import com.hjq.bar.TitleBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

@Route(path = "/order/OrderDetailManagementActivity")
class OrderDetailManagementActivity : BaseActivity<OrderManagementViewModel, ViewDataBinding>() {

    /**
     * Set from the "orderId" extra, which yields -1 when the extra is absent, so it is non-null
     * once afterInit has read it.
     */
    private var orderId: Int? = null
    /**
     * Latest record from orderDetail, assigned at the end of each emission; it stays null until
     * the first one, and while null the save handler does nothing.
     */
    var currentRecord: OrderListBean.Record? = null

    /** 价格修改框 */
    private val mModifyPriceDialog: ModifyPriceDialog by lazy { ModifyPriceDialog(this) }

    /**
     * One dialog shared by agree-refund, reject-refund and confirm-paid; each click resets title,
     * content and listener, so confirm runs the handler set by the last button pressed.
     */
    private val mPromptDialog: PromptDialog by lazy { PromptDialog(this) }

    /**
     * Left empty; views are set up in initView and data in afterInit.
     */
    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * Order here: EventBus registration, read the id, attach every observer, and only then fire
     * the detail request at the end.
     */
    override fun afterInit(savedInstanceState: Bundle?) {
        registerEventBus()
        orderId = intent.getIntExtra("orderId", -1)
        // Each emission rebinds every view and replaces every click listener, so handlers always
        // capture the newest record.
        viewModel?.orderDetail?.observe(this) { record ->
            //---------------------修改价格弹框 开始-----------------
            mModifyPriceDialog.findViewById<TextView>(R.id.tvActualPrice).text =
                "￥${record.actualPrice}"
            //---------------------修改价格弹框 结束-----------------
            showReceiverInfo(record)
            // Null amounts fall back to zero for display, e.g. a null dealPrice shows "￥0.0".
            findViewById<TextView>(R.id.tvOriginalPrice).text =
                "￥${record.dealPrice ?: 0.0}"
            findViewById<TextView>(R.id.tvTicket).text = (record.actualTickets ?: 0).toString()
            findViewById<TextView>(R.id.tvCoupon).text =
                "￥${record.discountPrice ?: 0.0}"
            // The save handler later parses this text with BigDecimal, so it must stay numeric,
            // e.g. "12.50" becomes 12.50.
            findViewById<TextView>(R.id.editPrice).text = (record.actualPrice ?: 0.0).toString()
            findViewById<EditText>(R.id.editRemark).setText(record.note)
            //订单编号
            findViewById<TextView>(R.id.tvOrderCode).text =
                "订单编号：${record.unionNo}"
            // Copies the order's unionNo to the clipboard and confirms with a toast.
            findViewById<TextView>(R.id.ivCopyOrderCode).onClick {
                ClipboardUtils.copyText(record.unionNo)
                ToastUtils.show("复制成功")
            }
            //下单时间
            findViewById<TextView>(R.id.tvOrderCreateTime).text =
                "下单时间：${TimeUtils.millis2String(record.createTime ?: 0L)}"
            //底部按钮显示
            val textViewList = listOf<TextView>(
                findViewById<TextView>(R.id.tvOfflinePayments),
                findViewById<TextView>(R.id.tvSaveOrder),
                findViewById<TextView>(R.id.tvInvoice),
                findViewById<TextView>(R.id.tvNotifyDelivery),
                findViewById<TextView>(R.id.tvReminderPay),
                findViewById<TextView>(R.id.tvViewLogistics),
                findViewById<TextView>(R.id.tvContactBuyer),
                findViewById(R.id.tvAgreeToRefund),
                findViewById(R.id.tvRefusalToRefund),
                findViewById(R.id.tvAgreeToOfflinePayment),
                findViewById(R.id.tvConfirmedPaid),
            )
            // A button is shown when a buttonCtrl entry's name equals its current label text; null
            // entries never match. The loop only turns buttons on and never hides one, so a button
            // keeps any visibility it already had.
            record.buttonCtrl?.let { buttonCtrlList ->
                buttonCtrlList.indices.forEach { buttonCtrlIndex ->
                    textViewList.indices.forEach { textViewListIndex ->
                        val buttonCtrl = buttonCtrlList[buttonCtrlIndex]
                        if (buttonCtrl?.name == textViewList[textViewListIndex].text.toString()) {
                            textViewList[textViewListIndex].visibility = View.VISIBLE
                        }
                    }
                }
            }
            // Copies the edited price, receiver, phone, address and note from the views back into
            // currentRecord, then sends the whole record to orderChange; the result arrives at
            // ResultObserver index 3.
            findViewById<TextView>(R.id.tvSaveOrder).onClick {  //保存订单
                currentRecord?.let {
                    // BigDecimal throws NumberFormatException for empty or non-numeric text, so
                    // editPrice must hold a number here.
                    it.actualPrice =
                        BigDecimal(findViewById<TextView>(R.id.editPrice).text.toString())
                }
                currentRecord?.let {
                    it.receiver = findViewById<TextView>(R.id.tvUserName).text.toString()
                }
                currentRecord?.let {
                    it.mobile = findViewById<TextView>(R.id.tvPhone).text.toString()
                }
                // Drops the "收货地址：" label if the text has it; text set by showReceiverInfo has no
                // prefix, so replace leaves it unchanged.
                findViewById<TextView>(R.id.tvAddressDetail).text.toString()
                    .replace("收货地址：", "")
                    .apply {
                        currentRecord?.let { it.address = this }
                    }

                currentRecord?.let {
                    it.note = findViewById<EditText>(R.id.editRemark).text.toString()
                }
                currentRecord?.let {
                    // A missing shopId or id is sent as -1.
                    viewModel?.orderChange(
                        it.shopId ?: -1, currentRecord?.id ?: -1, it
                    )
                }
            }
            // The delivery note is a web page built from the base URL, e.g. shopId 5 and id 9 give
            // "<base>/deliver.html?shopId=5&id=9", shown in the shared web activity.
            findViewById<TextView>(R.id.tvInvoice).onClick {//查看发货单
                val shopId = record.shopId
                val id = record.id
                val baseUrl = RetrofitClient.fallbackUrl
                val shippingPageUrl = "$baseUrl/deliver.html?shopId=$shopId&id=$id"
                ARouter.getInstance().build("/library/CommonWebActivity")
                    .withString("webViewUrl", shippingPageUrl)
                    .withString("webViewTitleName", "发货单")
                    .navigation()
            }
            findViewById<TextView>(R.id.tvNotifyDelivery).onClick {//通知排货
                // Sends the record's version with the request; a missing id is sent as -1 and the
                // outcome goes to ResultObserver index 2.
                viewModel?.orderNotifyLineUp(
                    record.id ?: -1, OrderNotifyLineUpParams(version = record.version)
                )
            }
            findViewById<TextView>(R.id.tvReminderPay).onClick {//提醒支付
                // Sent only when the record has an id; ResultObserver index 0 closes the page on
                // success.
                record.id?.let { viewModel?.orderReminderPay(it.toInt()) }
            }
            // Write and view logistics open the same route with the same extras: the value 101 and
            // the record as JSON. tvWriteLogistics is not in textViewList, so buttonCtrl does not
            // set its visibility.
            findViewById<TextView>(R.id.tvWriteLogistics).onClick { //填写物流
                record.id?.let {
                    it.toInt()
                    ARouter.getInstance().build("/order/LogisticsInfoActivity")
                        .withInt("LogisticsInfoActivity", 101)
                        .withString(
                            "orderListBean",
                            GsonUtils.toJson(record)
                        ).navigation()
                }
            }
            findViewById<TextView>(R.id.tvViewLogistics).onClick { //查看物流
                record.id?.let {
                    it.toInt()
                    ARouter.getInstance().build("/order/LogisticsInfoActivity")
                        .withInt("LogisticsInfoActivity", 101)
                        .withString(
                            "orderListBean",
                            GsonUtils.toJson(record)
                        ).navigation()
                }
            }
            // Asks for the buyer's profile; the othersUserInfo observer then dials the returned
            // mobile number.
            findViewById<TextView>(R.id.tvContactBuyer).onClick { //联系买家
                record.userId?.toLong()?.let { queryUserInfo(it) }
            }
            //同意退款
            findViewById<TextView>(R.id.tvAgreeToRefund).onClick {
                // The dialog shows the refund amount; confirming sends version and actualPrice,
                // and ResultObserver index 4 handles the reply.
                mPromptDialog.apply {
                    setTitle("是否同意退款？")
                    setContent("退款金额：￥${record.refundSum}")
                    showCentered()
                    setOnConfirmListener(object : PromptDialog.ConfirmListener {
                        override fun onConfirm() {
                            mPromptDialog.dismiss()
                            val params = OrderRequestRefundParams()
                            with(params) {
                                version = record.version
                                actualPrice = record.actualPrice
                            }
                            viewModel?.orderAgreeRefund(record.id ?: -1, params)
                        }
                    })
                }
            }
            //拒绝退款
            findViewById<TextView>(R.id.tvRefusalToRefund).onClick {
                // Same flow as agreeing, but through orderRejectRefund, with the reply handled by
                // ResultObserver index 5.
                mPromptDialog.apply {
                    setTitle("是否拒绝退款？")
                    setContent("退款金额：￥${record.refundSum}")
                    showCentered()
                    setOnConfirmListener(object : PromptDialog.ConfirmListener {
                        override fun onConfirm() {
                            mPromptDialog.dismiss()
                            val params = OrderRequestRefundParams()
                            with(params) {
                                version = record.version
                                actualPrice = record.actualPrice
                            }
                            viewModel?.orderRejectRefund(record.id ?: -1, params)
                        }
                    })
                }
            }
            //同意线下支付
            findViewById<TextView>(R.id.tvAgreeToOfflinePayment).onClick {

            }
            //确认收款
            findViewById<TextView>(R.id.tvConfirmedPaid).onClick {
                // Confirming sends payInNo; when payInNo is null the dialog closes and nothing is
                // sent.
                mPromptDialog.apply {
                    setTitle("是否确认收款？")
                    showCentered()
                    setOnConfirmListener(object : PromptDialog.ConfirmListener {
                        override fun onConfirm() {
                            mPromptDialog.dismiss()
                            record.payInNo?.let {
                                viewModel?.offlinePaymentConfirmation(it)
                            }
                        }
                    })
                }
            }
            //地址修改
            findViewById<LinearLayout>(R.id.llAddressEdit).onClick {
                // Passes currentRecord as JSON with request code 201. By the time a click happens
                // the observer has assigned currentRecord.
                ARouter.getInstance().build("/order/selladdresseditactivity")
                    .withString(
                        "mOrderChangeParams",
                        GsonUtils.toJson(currentRecord)
                    )
                    .navigation(this, 201)
            }
            //价格修改
            findViewById<LinearLayout>(R.id.llModifyPrice).onClick {
                // A confirmed price only replaces the editPrice text; the server sees it only when
                // the order is saved.
                mModifyPriceDialog.apply {
                    ModifyPriceDialog.showCentered(this, false, 1)
                    listener = object : ModifyPriceDialog.ConfirmListener {
                        override fun onConfirm(modifyPrice: String) {
                            mModifyPriceDialog.dismiss()
                            this@OrderDetailManagementActivity.findViewById<TextView>(R.id.editPrice).text =
                                modifyPrice
                        }
                    }
                }
            }
            // A fresh adapter holding just this one record is created on every emission.
            val orderDetailListAdapter2: BaseQuickAdapter<OrderListBean.Record, BaseViewHolder> =
                OrderDetailListAdapter2()
            findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
                LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.mRecyclerView).adapter = orderDetailListAdapter2
            orderDetailListAdapter2.addData(record)
            // Maps the result code to what is editable: 1 enables address, price and note; 100
            // enables address and note but not price; any other value or null enables none.
            when (record.result?.toInt()) {
                1 -> updateButtonState(true, true, true)
                100 -> updateButtonState(true, false, true)
                else -> updateButtonState(false, false, false)
            }
            //如果是线下支付的话，直接隐藏全部
            if (record.payType == "offline") {
                // Applied after the result mapping, so offline payment always overrides it.
                updateButtonState(false, false, false)
            }
            // Logged in hides the employee row and clears its name; otherwise the row shows emp's
            // name, which may be null.
            if (UserSession.isLoggedIn()) {
                findViewById<ConstraintLayout>(R.id.llEmpShow).visibility = View.GONE
                findViewById<TextView>(R.id.tvEmpName).text = null
            } else {
                findViewById<ConstraintLayout>(R.id.llEmpShow).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvEmpName).text = record.emp?.name
            }
            // Read later by the save and address handlers and by ResultObserver when opening a
            // conversation.
            currentRecord = record
        }
        // Each index fixes how ResultObserver reacts: 0 reminder pay, 1 ship, 2 notify line-up, 3
        // order change, 4 agree refund, 5 reject refund, 6 offline payment.
        viewModel?.reminderPayResult?.observe(this, ResultObserver(0, this))
        viewModel?.sendGoodsResult?.observe(this, ResultObserver(1, this))
        viewModel?.notifyLineUpResult?.observe(this, ResultObserver(2, this))
        viewModel?.orderChangeResult?.observe(this, ResultObserver(3, this))
        viewModel?.agreeRefundResult?.observe(this, ResultObserver(4, this))
        viewModel?.rejectRefundResult?.observe(this, ResultObserver(5, this))
        viewModel?.offlinePaymentResult?.observe(this, ResultObserver(6, this))
        // A profile with no mobile number does nothing.
        viewModel?.othersUserInfo?.observe(this) { userInfo: OthersUserInfoBean ->
            userInfo.mobile?.let { mobile -> PhoneUtils.dial(mobile) }
        }
        // Without stored user info, return leaves afterInit with no request sent; without a shop
        // id nothing is requested either.
        orderId?.toInt()?.let { orderId ->
            val bean = UserSession.userInfo ?: return
            bean.shop?.id?.toLong()?.let { shopId ->
                viewModel?.orderDetailSell(shopId, orderId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.findViewById<TitleBar>(R.id.mTitleBar).fitStatusBar()
        // The title bar's left view closes the page.
        findViewById<TitleBar>(R.id.mTitleBar).leftView.onClick {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_management_detail
    }

    /**
     * Used both by the detail observer and by the EventBus handler. The save handler later reads
     * these texts back.
     */
    private fun showReceiverInfo(record: OrderListBean.Record) {
        findViewById<TextView>(R.id.tvUserName).text = record.receiver
        findViewById<TextView>(R.id.tvPhone).text = record.mobile
        findViewById<TextView>(R.id.tvAddressDetail).text = record.address
    }

    /**
     * Each flag turns an editable area on or off; address and price also show or hide their edit
     * icon, while the note only toggles isEnabled.
     */
    private fun updateButtonState(
        address: Boolean,
        editPrice: Boolean,
        editRemark: Boolean
    ) {
        if (address) {
            findViewById<LinearLayout>(R.id.llAddressEdit).isEnabled = true
            findViewById<ImageView>(R.id.ivEditAddress).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llAddressEdit).isEnabled = false
            findViewById<ImageView>(R.id.ivEditAddress).visibility = View.GONE
        }
        if (editPrice) {
            findViewById<LinearLayout>(R.id.llModifyPrice).isEnabled = true
            findViewById<ImageView>(R.id.ivEditPrice).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llModifyPrice).isEnabled = false
            findViewById<ImageView>(R.id.ivEditPrice).visibility = View.GONE
        }
        if (editRemark) {
            findViewById<EditText>(R.id.editRemark).isEnabled = true
        } else {
            findViewById<EditText>(R.id.editRemark).isEnabled = false
        }
    }

    /**
     * POSTING runs on the poster's thread, and this touches views, so events must be posted from
     * the main thread. message.value must be JSON for a Record. Only the shown texts change;
     * currentRecord picks them up when the order is saved.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onOrderDetailManagementMessage(message: NullableStringHolder) {
        val mOrderDetailSellBean: OrderListBean.Record =
            GsonUtils.fromJson(message.value, OrderListBean.Record::class.java)
        showReceiverInfo(mOrderDetailSellBean)
    }


    /**
     * index picks the branch and target is cast to this activity. value is cast to Boolean, so a
     * null value throws. On success 0 and 2 toast and close; 1, 3, 4 and 5 also post a refresh and
     * open a conversation for currentRecord; 6 posts a refresh without a conversation. Any other
     * index throws NullPointerException.
     */
    private class ResultObserver(private val index: Int, private val target: Any) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            when (index) {
                0 -> {
                    if (value as Boolean) {
                        ToastUtils.show("通知成功")
                        (target as OrderDetailManagementActivity).finish()
                    } else ToastUtils.show("通知失败")
                }
                1 -> if (value as Boolean) {
                    (target as OrderDetailManagementActivity).postRefreshEvent()
                    ToastUtils.show("发货成功")
                    //打开message.conversionLayout
                    (target as OrderDetailManagementActivity).currentRecord?.let {
                        (target as OrderDetailManagementActivity).openConversation(it)
                    }
                    (target as OrderDetailManagementActivity).finish()
                } else ToastUtils.show("发货失败")
                2 -> if (value as Boolean) {
                    ToastUtils.show("通知成功")
                    (target as OrderDetailManagementActivity).finish()
                } else ToastUtils.show("通知失败")
                3 -> if (value as Boolean) {
                    (target as OrderDetailManagementActivity).postRefreshEvent()
                    ToastUtils.show("修改成功")
                    //打开message.conversionLayout
                    (target as OrderDetailManagementActivity).currentRecord?.let {
                        (target as OrderDetailManagementActivity).openConversation(it)
                    }
                    (target as OrderDetailManagementActivity).finish()
                } else ToastUtils.show("修改失败")
                4 -> {//同意退款
                    if (value as Boolean) {
                        (target as OrderDetailManagementActivity).postRefreshEvent()
                        ToastUtils.show("操作成功")
                        //打开message.conversionLayout
                        (target as OrderDetailManagementActivity).currentRecord?.let {
                            (target as OrderDetailManagementActivity).openConversation(it)
                        }
                        (target as OrderDetailManagementActivity).finish()
                    } else ToastUtils.show("操作失败")
                }
                5 -> {//拒绝退款
                    if (value as Boolean) {
                        (target as OrderDetailManagementActivity).postRefreshEvent()
                        ToastUtils.show("操作成功")
                        //打开message.conversionLayout
                        (target as OrderDetailManagementActivity).currentRecord?.let {
                            (target as OrderDetailManagementActivity).openConversation(it)
                        }
                        (target as OrderDetailManagementActivity).finish()
                    } else ToastUtils.show("操作失败")
                }
                6 -> {//确认线下支付
                    if (value as Boolean) {
                        (target as OrderDetailManagementActivity).postRefreshEvent()
                        ToastUtils.show("操作成功")
                        (target as OrderDetailManagementActivity).finish()
                    } else ToastUtils.show("操作失败")
                }
                else -> throw NullPointerException()
            }
        }

    }

    /**
     * 订单操作结果后刷新数据
     */
    private fun postRefreshEvent() {
        // Sends an empty NullableStringHolderS; its type is the signal and it carries no data.
        EventBus.getDefault()
            .post(NullableStringHolderS())
    }


    /**
     * Opens a chat that carries the order. The id wraps the buyer's userId, e.g. userId 42 gives
     * "1fzapp42user"; title and userName are both the receiver name.
     */
    private fun openConversation(record: OrderListBean.Record) {
        val conversationInfo = ConversationInfo()
        conversationInfo.title = record.receiver
        // 用户id 自行加user
        conversationInfo.userName = record.receiver
        conversationInfo.id = "1fzapp${record.userId}user"
        conversationInfo.orderBean = record
        ARouter.getInstance().build("/message/MessageConversationActivity")
            .withString("ConversationInfo", GsonUtils.toJson(conversationInfo).toString())
            .navigation()
    }

    /**
     * @param userId 买家的用户ID
     */
    private fun queryUserInfo(userId: Long) {
        val params = UserInfoParams()
        val tokenInfo = UserSession.tokenInfo
        // The params carry the logged-in user's id from tokenInfo, while the userId argument is
        // the buyer being looked up.
        params.userId = tokenInfo?.user_id
        viewModel?.getOthersUserInfo(userId, params)
    }
}
