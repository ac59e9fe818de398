/*
 * Wraps the order-management HTTP calls for the UI layer. Each public method starts a request
 * through launchOnlyResult and runs it via callService against the service held by a lazily
 * obtained repository. On success, it writes the returned value into one MutableLiveData field.
 * Every method returns Unit, so callers observe those fields instead. A later call of the same
 * method overwrites the earlier result in its field.
 */
package com.pridetro.module_order.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.util.callService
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

/**
 * 订单管理
 */
class OrderManagementViewModel : BaseViewModel() {

    /**
     * 获取订单管理 - 列表
     */
    fun orderManagementList(shopId: Long, type: Int, mOrderManagementListParams: OrderManagementListParams) {
        // The page returned for this shop, status type and filters replaces orderList's value, so
        // observers get one whole page per call rather than an appended list.
        launchOnlyResult({ callService { orderManagementRepository.value.orderManagementNetWork.mService.getOrderPage(shopId, type, mOrderManagementListParams, it) } }, { orderList.value = it })
    }

    /**
     * 获取订单管理 - 详情
     */
    fun orderDetailSell(shopId: Long, orderId: Int) {
        // The result goes to orderDetail as a single Record.
        launchOnlyResult({ callService { orderManagementRepository.value.orderManagementNetWork.mService.getOrder(shopId, orderId, it) } }, { orderDetail.value = it })
    }

    /**
     * 订单排队通知
     */
    fun orderNotifyLineUp(orderId: Int, mOrderNotifyLineUpParams: OrderNotifyLineUpParams) {
        // Passes isShowDialog = false explicitly, whereas orderDetailSell relies on
        // launchOnlyResult's default.
        launchOnlyResult({
            // The callService lambda's own argument is forwarded as the last parameter of each
            // service call in this class.
            callService { orderManagementRepository.value.orderManagementNetWork.mService.scheduleLineUp(orderId, mOrderNotifyLineUpParams, it) }
        }, { notifyLineUpResult.value = it }, isShowDialog = false)
    }

    /**
     * 订单提醒支付
     */
    fun orderReminderPay(orderId: Int) {
        // Takes only the order id and sets isShowDialog = true; the Boolean result goes to
        // reminderPayResult.
        launchOnlyResult({
            callService { orderManagementRepository.value.orderManagementNetWork.mService.getSendStatus(orderId, it) }
        }, { reminderPayResult.value = it }, isShowDialog = true)
    }

    /**
     * 订单发货
     */
    fun orderSendGoods(orderId: Int, mOrderSendGoodsParams: OrderSendGoodsParams) {
        launchOnlyResult({
            callService { orderManagementRepository.value.orderManagementNetWork.mService.sendGoods(orderId, mOrderSendGoodsParams, it) }
        }, { sendGoodsResult.value = it }, isShowDialog = false)
    }

    /**
     * 订单修改
     */
    fun orderChange(shopId: Long, orderId: Int, mOrderChangeParams: OrderListBean.Record) {
        // The edited Record itself is sent as the request body, so the same type held in
        // orderDetail can be changed and sent back.
        launchOnlyResult({
            callService { orderManagementRepository.value.orderManagementNetWork.mService.updateOrder(shopId, orderId, mOrderChangeParams, it) }
        }, { orderChangeResult.value = it }, isShowDialog = true)
    }

    /**
     * 订单同意退款
     */
    fun orderAgreeRefund(orderId: Int, mOrderRequestRefundParams: OrderRequestRefundParams) {
        // Agree and reject take the same params type and differ only in the endpoint and the
        // LiveData they fill.
        launchOnlyResult({
            callService { orderManagementRepository.value.orderManagementNetWork.mService.agreeRefund(orderId, mOrderRequestRefundParams, it) }
        }, { agreeRefundResult.value = it })
    }

    /**
     * 订单拒绝退款
     */
    fun orderRejectRefund(orderId: Int, mOrderRequestRefundParams: OrderRequestRefundParams) {
        launchOnlyResult({
            callService { orderManagementRepository.value.orderManagementNetWork.mService.rejectRefund(orderId, mOrderRequestRefundParams, it) }
        }, { rejectRefundResult.value = it })
    }

    /**
     * 获取物流信息
     */
    fun getLogistics(orderId: Int) {
        // Logistics arrive as a plain String, and any parsing is left to the observer.
        launchOnlyResult({
            callService { orderManagementRepository.value.orderManagementNetWork.mService.getExpressInfo(orderId, it) }
        }, { logistics.value = it })
    }

    /**
     * 线下支付确认
     */
    fun offlinePaymentConfirmation(payInNo: String) {
        // Keyed by a payment number string rather than an order id.
        launchOnlyResult({
            callService { orderManagementRepository.value.orderManagementNetWork.mService.checkOfflinePay(payInNo, it) }
        }, { offlinePaymentResult.value = it }, isShowDialog = true)
    }

    /**
     * 获取其他用户信息
     */
    fun getOthersUserInfo(userId: Long, mUserInfoParams: UserInfoParams) {
        // Calls the service's updateUserInfo with userId and the params, and the returned
        // OthersUserInfoBean lands in othersUserInfo.
        launchOnlyResult({
            callService { orderManagementRepository.value.orderManagementNetWork.mService.updateUserInfo(userId, mUserInfoParams, it) }
        }, { othersUserInfo.value = it }, isShowDialog = false)
    }

    /**
     * Lazy delays getInstance until the first request, so building the ViewModel does not touch
     * the network layer; each method reads the repository through .value.
     */
    private val orderManagementRepository = lazy { OrderManagementRepository.getInstance(OrderManagementNetWork.INSTANCE) }

    // - 订单管理
    var orderList = MutableLiveData<OrderListBean>()
    /**
     * These fields are var, so assigning a new MutableLiveData leaves observers attached to the
     * old instance without further updates.
     */
    var orderDetail = MutableLiveData<OrderListBean.Record>()
    var notifyLineUpResult = MutableLiveData<Boolean>()
    var reminderPayResult = MutableLiveData<Boolean>()
    var sendGoodsResult = MutableLiveData<Boolean>()
    var orderChangeResult = MutableLiveData<Boolean>()
    var agreeRefundResult = MutableLiveData<Boolean>()
    var rejectRefundResult = MutableLiveData<Boolean>()
    var logistics = MutableLiveData<String>()
    var offlinePaymentResult = MutableLiveData<Boolean>()
    var othersUserInfo = MutableLiveData<OthersUserInfoBean>()
}
