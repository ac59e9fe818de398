package com.pridetro.module_order.viewmodel

import order.repository.OrderManagementRepository
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.common_library.bean.OthersUserInfoBean
import com.pridetro.module_order.bean.OrderListBean
import com.pridetro.module_order.http.network.OrderManagementNetWork
import com.pridetro.module_order.http.params.OrderManagementListParams
import com.pridetro.module_order.http.params.OrderNotifyLineUpParams
import com.pridetro.module_order.http.params.OrderRequestRefundParams
import com.pridetro.module_order.http.params.OrderSendGoodsParams
import com.pridetro.module_order.http.params.UserInfoParams
import p.q.x_2

/**
 * 订单管理
 */
class OrderManagementViewModel : BaseViewModel() {

    /**
     * 获取订单管理 - 列表
     */
    fun orderManagementList(shopId: Long, type: Int, mOrderManagementListParams: OrderManagementListParams) {
        launchOnlyResult({ orderManagementRepository.value.getOrderManagementList(shopId, type, mOrderManagementListParams) }, { orderList.k(it) })
    }

    /**
     * 获取订单管理 - 详情
     */
    fun orderDetailSell(shopId: Long, orderId: Int) {
        launchOnlyResult({ orderManagementRepository.value.getOrderDetailSell(shopId, orderId) }, { orderDetail.k(it) })
    }

    /**
     * 订单排队通知
     */
    fun orderNotifyLineUp(orderId: Int, mOrderNotifyLineUpParams: OrderNotifyLineUpParams) {
        launchOnlyResult({
            orderManagementRepository.value.orderNotifyLineUp(orderId, mOrderNotifyLineUpParams)
        }, { notifyLineUpResult.k(it) }, isShowProgressBar = false)
    }

    /**
     * 订单提醒支付
     */
    fun orderReminderPay(orderId: Int) {
        // The progress bar is shown here, as it is for order changes and offline payment
        // confirmation. Line-up notices, shipping and user lookups pass false, and the other calls
        // rely on the default.
        launchOnlyResult({
            orderManagementRepository.value.orderReminderPay(orderId)
        }, { reminderPayResult.k(it) }, isShowProgressBar = true)
    }

    /**
     * 订单发货
     */
    fun orderSendGoods(orderId: Int, mOrderSendGoodsParams: OrderSendGoodsParams) {
        launchOnlyResult({
            orderManagementRepository.value.orderSendGoods(orderId, mOrderSendGoodsParams)
        }, { sendGoodsResult.k(it) }, isShowProgressBar = false)
    }

    /**
     * 订单修改
     */
    fun orderChange(shopId: Long, orderId: Int, mOrderChangeParams: OrderListBean.Record) {
        // The edit body is a whole `OrderListBean.Record`, the same type that `orderDetail`
        // receives, so a fetched detail can be edited and sent back.
        launchOnlyResult({
            orderManagementRepository.value.orderChange(shopId, orderId, mOrderChangeParams)
        }, { orderChangeResult.k(it) }, isShowProgressBar = true)
    }

    /**
     * 订单同意退款
     */
    fun orderAgreeRefund(orderId: Int, mOrderRequestRefundParams: OrderRequestRefundParams) {
        // Agreeing to and rejecting a refund take the same parameter type and differ only in the
        // repository call and the result holder.
        launchOnlyResult({
            orderManagementRepository.value.orderAgreeRefund(orderId, mOrderRequestRefundParams)
        }, { agreeRefundResult.k(it) })
    }

    /**
     * 订单拒绝退款
     */
    fun orderRejectRefund(orderId: Int, mOrderRequestRefundParams: OrderRequestRefundParams) {
        launchOnlyResult({
            orderManagementRepository.value.orderRejectRefund(orderId, mOrderRequestRefundParams)
        }, { rejectRefundResult.k(it) })
    }

    /**
     * 获取物流信息
     */
    fun getLogistics(orderId: Int) {
        launchOnlyResult({
            orderManagementRepository.value.getLogistics(orderId)
        }, { logistics.k(it) })
    }

    /**
     * 线下支付确认
     */
    fun offlinePaymentConfirmation(payInNo: String) {
        // This is the only call keyed by a payment number string rather than an order or user id.
        launchOnlyResult({
            orderManagementRepository.value.offlinePaymentConfirmation(payInNo)
        }, { offlinePaymentResult.k(it) }, isShowProgressBar = true)
    }

    /**
     * 获取其他用户信息
     */
    fun getOthersUserInfo(userId: Long, mUserInfoParams: UserInfoParams) {
        launchOnlyResult({
            orderManagementRepository.value.getOthersUserInfo(userId, mUserInfoParams)
        }, { othersUserInfo.k(it) }, isShowProgressBar = false)
    }

    /**
     * Built on the first `.value` read, so no repository or network instance exists until a
     * request is made.
     */
    private val orderManagementRepository = lazy { OrderManagementRepository.getInstance(OrderManagementNetWork.getInstance()) }

    // - 订单管理
    var orderList = x_2<OrderListBean>()
    /**
     * Each request writes only to its own holder, so one result never overwrites another.
     */
    var orderDetail = x_2<OrderListBean.Record>()
    var notifyLineUpResult = x_2<Boolean>()
    var reminderPayResult = x_2<Boolean>()
    var sendGoodsResult = x_2<Boolean>()
    var orderChangeResult = x_2<Boolean>()
    var agreeRefundResult = x_2<Boolean>()
    var rejectRefundResult = x_2<Boolean>()
    var logistics = x_2<String>()
    var offlinePaymentResult = x_2<Boolean>()
    var othersUserInfo = x_2<OthersUserInfoBean>()
}
