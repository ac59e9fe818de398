package com.pridetro.module_order.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.event.model.NullableStringHolder
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.dialog.PromptDialog
import com.pridetro.module_order.R
import com.pridetro.module_order.bean.OrderListBean
import com.pridetro.module_order.viewmodel.OrderViewModel
import com.pridetro.module_order.widgets.CancelOrderDialog
import kotlinx.android.synthetic.main.order_activity_detail.*
import order.adapter.OrderDetailListAdapter
import org.greenrobot.eventbus.EventBus

/**
 * The buyer's order detail: state, delivery address, the shop's goods, prices, order number and
 * time, and the actions the order's state offers (its buttonCtrl names): cancel with a reason,
 * remind shipping, logistics, confirm receipt, review.
 */
@Route(path = "/order/orderdetailactivity")
class OrderDetailActivity : BaseActivity<OrderViewModel, ViewDataBinding>() {
    /** The order shown, from the extra "orderId". */
    var orderId: Int? = null

    /** The order as last loaded. */
    var orderRecord: OrderListBean.Record? = null

    /** The reason chosen in the cancel dialog, sent with the cancel. */
    var cancelReason: String? = null

    private val mPromptDialog by lazy { PromptDialog(this) }

    private val mOrderDetailListAdapter by lazy { OrderDetailListAdapter() }

    fun promptDialog(): PromptDialog = mPromptDialog

    override fun getLayoutId(): Int {
        return R.layout.order_activity_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mOrderDetailListAdapter
        tvOrderCancel.onClick { button ->
            val dialog = CancelOrderDialog(this)
            dialog.onSubmit = { reason ->
                cancelReason = reason
                OrderDetailCancelClick(this).invoke(button)
            }
            dialog.show()
        }
        tvRemindTheShipment.onClick(block = OrderDetailRemindClick(this))
        tvViewLogistics.onClick(block = OrderDetailLogisticsClick(this))
        tvConfirmReceipt.onClick(block = OrderDetailReceiveClick(this))
        tvGoEvaluate.onClick(block = OrderDetailEvaluateClick(this))
        tvApplyForAfterSales.onClick(block = OrderDetailAddFriendClick(this))
        tvCountdown.onClick(block = OrderDetailRefreshClick(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        orderId = intent.getIntExtra("orderId", -1).takeIf { it != -1 }
        viewModel?.orderDetailResult?.observe(this) { showOrder(it) }
        viewModel?.orderCancelResult?.observe(this) {
            ToastUtils.show("订单已取消")
            orderChanged()
        }
        viewModel?.remindShipResult?.observe(this) { ToastUtils.show("已提醒卖家发货") }
        viewModel?.receiveGoodsResult?.observe(this) {
            ToastUtils.show("已确认收货")
            orderChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded whenever the screen shows again, so a review or payment made meanwhile shows.
        refreshData()
    }

    fun refreshData() {
        val id = orderId ?: return
        UserSession.getToken()?.user_id?.let { viewModel?.orderDetail(it, id) }
    }

    /** The order lists reload too. */
    private fun orderChanged() {
        EventBus.getDefault().post(NullableStringHolder())
        refreshData()
    }

    private fun showOrder(record: OrderListBean.Record) {
        orderRecord = record
        tvOrderState.text = record.topTip
        tvUserName.text = record.receiver
        tvPhone.text = record.mobile
        tvAddress.text = record.address
        mOrderDetailListAdapter.setList(listOf(record))
        tvTotalPriceOrderDetail.text = "￥${record.dealPrice ?: record.actualPrice}"
        tvCouponDeduction.text = "-￥${record.discountPrice ?: 0}"
        tvActualPrice.text = "￥${record.actualPrice}"
        tvOrderCode.text = record.unionNo
        tvCopyOrderCode.onClick(block = CopyUnionNoClick(record))
        tvOrderCreateTime.text = record.createTime?.let { TimeUtils.millis2String(it) }
        tvNote.text = record.note
        val left = record.countdownTime ?: 0L
        if (left > 0) {
            tvCountdown.visibility = View.VISIBLE
            tvCountdown.text = "订单失效倒计时：${left / 3600000}小时${left % 3600000 / 60000}分"
        } else {
            tvCountdown.visibility = View.GONE
        }
        // A button shows when the order's buttonCtrl names its text.
        val names = record.buttonCtrl?.mapNotNull { it.name } ?: emptyList()
        for (button in listOf(tvOrderCancel, tvRemindTheShipment, tvViewLogistics, tvConfirmReceipt, tvGoEvaluate, tvApplyForAfterSales)) {
            button.visibility = if (button.text.toString() in names) View.VISIBLE else View.GONE
        }
    }
}
