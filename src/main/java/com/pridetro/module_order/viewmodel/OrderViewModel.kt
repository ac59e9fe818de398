/*
 * Runs the order, payment and staff requests for the order screens and publishes each reply into a
 * MutableLiveData field for the screens to observe. Every method follows the same path:
 * launchOnlyResult runs the first block, where callService wraps one call on the repository's
 * service, and the second block stores the reply with setValue. The state shared between methods
 * is the repository and orderListResult, which both list methods write. Nothing here requires an
 * order of calls, so a screen normally observes a field and then calls the matching method.
 */
package com.pridetro.module_order.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.util.callService
import order.repository.OrderRepository
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.common_library.bean.EmpInfoBean
import com.pridetro.common_library.http.params.EmpInfoParams
import com.pridetro.module_order.bean.OrderCommentBean
import com.pridetro.module_order.bean.OrderDealBean
import com.pridetro.module_order.bean.OrderListBean
import com.pridetro.module_order.bean.PayChannelBean
import com.pridetro.module_order.bean.PayOrderBean
import com.pridetro.module_order.bean.SubmitOrderBean
import com.pridetro.module_order.http.network.OrderNetWork
import com.pridetro.module_order.http.params.OrderCancelParams
import com.pridetro.module_order.http.params.OrderCommentParams
import com.pridetro.module_order.http.params.OrderDealParams
import com.pridetro.module_order.http.params.OrderListParams
import com.pridetro.module_order.http.params.OrderReceiveGoodsParams
import com.pridetro.module_order.http.params.OrderRequestRefundParams
import com.pridetro.module_order.http.params.SubmitOrderParams

/**
 * The fields are declared var, so assigning a new MutableLiveData to one would leave observers
 * attached to the old instance without updates. The methods only ever call setValue on the
 * existing instances.
 */
class OrderViewModel : BaseViewModel() {

    /**
     * The repository is built on the first request, not when the view model is created, and by
     * lazy is synchronized by default, so concurrent first calls build one instance here. Each
     * request goes through orderRepository.orderNetWork.mService rather than a repository method.
     */
    private val orderRepository by lazy {
        OrderRepository.getInstance(OrderNetWork.INSTANCE)
    }

    //提交订单结果
    var submitOrderResult = MutableLiveData<SubmitOrderBean>()

    //订单交易结果
    var orderDealResult = MutableLiveData<OrderDealBean>()

    //订单列表
    var orderListResult = MutableLiveData<OrderListBean>()

    //订单详情
    var orderDetailResult = MutableLiveData<OrderListBean.Record>()

    //订单取消结果
    var orderCancelResult = MutableLiveData<Boolean>()

    //提醒发货
    var remindShipResult = MutableLiveData<Boolean>()

    //收货
    var receiveGoodsResult = MutableLiveData<Boolean>()

    //订单评论
    var orderCommentResult = MutableLiveData<List<OrderCommentBean>>()

    //申请退款
    var requestRefundResult = MutableLiveData<Boolean>()

    // 取消退款
    var cancelRefundResult = MutableLiveData<Boolean>()

    //申请仲裁
    var applyArbitrationResult = MutableLiveData<Boolean>()

    //订单删除
    var orderDeleteResult = MutableLiveData<Boolean>()

    //支付渠道
    var payChannelResult = MutableLiveData<List<PayChannelBean>>()

    //支付订单
    var payOrderResult = MutableLiveData<PayOrderBean>()

    //余额支付
    var balancePaymentResult = MutableLiveData<Boolean>()

    //查询业务员信息
    var empInfoResult = MutableLiveData<EmpInfoBean>()

    //查询业务员绑定机构信息
    var empBindResult = MutableLiveData<EmpInfoBean>()

    /**
     * 提交订单
     */
    fun submitOrders(userId: Long, mSubmitOrderParams: SubmitOrderParams) {
        // The first block runs the request and the second receives its result. This call passes no
        // showLoading, so it uses launchOnlyResult's default. Only orderDeal, orderDetail,
        // orderRemindShip and orderReceiveGoods pass isShowDialog = true.
        launchOnlyResult(
            {
                callService { orderRepository.orderNetWork.mService.submitOrder(userId, mSubmitOrderParams, it) }
            }, {
                // setValue must run on the main thread, so this depends on launchOnlyResult
                // calling the result block there. This class writes each field only from this
                // block and never stores a failure value or clears a field.
                submitOrderResult.setValue(it)
            }
        )
    }

    /**
     * 订单交易
     */

    fun orderDeal(userId: Long, orderDealParams: OrderDealParams) {
        // isShowDialog = true is set here, as with orderDetail, orderRemindShip and
        // orderReceiveGoods.
        launchOnlyResult(
            {
                callService { orderRepository.orderNetWork.mService.getDealTicket(userId, orderDealParams, it) }
            }, {
                orderDealResult.setValue(it)
            },
            isShowDialog = true
        )
    }

    /**
     * 订单列表
     */
    fun orderList(type:String,mOrderListParams: OrderListParams){
        launchOnlyResult(
            {
                // orderList and allOrderList both post to orderListResult, so an observer cannot
                // tell which call produced a page. If both are in flight, whichever reply is set
                // last is the value kept. type is passed to getOrderPageByType unchanged.
                callService { orderRepository.orderNetWork.mService.getOrderPageByType(type, mOrderListParams, it) }
            },{
                orderListResult.setValue(it)
            }
        )
    }

    /**
     * 所有订单
     */
    fun allOrderList(mOrderListParams: OrderListParams){
        launchOnlyResult(
            {
                callService { orderRepository.orderNetWork.mService.getOrderPage(mOrderListParams, it) }
            },{
                orderListResult.setValue(it)
            }
        )
    }

    /**
     * 订单详情
     */
    fun orderDetail(userId:Long,orderId:Int){
        launchOnlyResult(
            {
                callService { orderRepository.orderNetWork.mService.getOrderRecord(userId, orderId, it) }
            },{
                // The detail is stored as a single OrderListBean.Record, the type nested in the
                // list bean, rather than as a separate detail type.
                orderDetailResult.setValue(it)
            },
            isShowDialog = true
        )
    }

    /**
     * 订单取消
     */
    fun orderCancel(orderId: Int,mOrderCancelParams: OrderCancelParams){
        launchOnlyResult(
            {
                callService { orderRepository.orderNetWork.mService.cancelOrder(orderId, mOrderCancelParams, it) }
            },{
                // LiveData does not skip equal values. Two successful cancels that each post true
                // notify active observers twice, so a screen that reacts to true should expect
                // repeats. This holds for every Boolean field here.
                orderCancelResult.setValue(it)
            }
        )
    }

    /**
     * 提醒发货
     */
    fun remindShip(orderId: Int){
        launchOnlyResult(
            {
                // This request carries only orderId with no params object, unlike receiveGoods,
                // which also sends OrderReceiveGoodsParams.
                callService { orderRepository.orderNetWork.mService.remindOrder(orderId, it) }
            }, {
                remindShipResult.setValue(it)
            },
            isShowDialog = true
        )
    }

    /**
     * 收货
     */
    fun receiveGoods(orderId: Int,mOrderReceiveGoodsParams: OrderReceiveGoodsParams){
        launchOnlyResult(
            {
                callService { orderRepository.orderNetWork.mService.receiveGoods(orderId, mOrderReceiveGoodsParams, it) }
            }, {
                receiveGoodsResult.setValue(it)
            },
            isShowDialog = true
        )
    }

    /**
     * 订单评论
     */

    fun orderComment(mOrderCommentParams: List<OrderCommentParams>){
        launchOnlyResult(
            {
                // The whole list of per-item comment params goes out in one request, and an empty
                // list is forwarded as it is. The reply list is stored as one value, replacing any
                // earlier one.
                callService { orderRepository.orderNetWork.mService.commentOrders(mOrderCommentParams, it) }
            }, {
                orderCommentResult.setValue(it)
            }
        )
    }

    /**
     * 发送退款申请
     */
    fun orderRequestRefund(orderId: Int,mOrderRequestRefundParams: OrderRequestRefundParams){
        launchOnlyResult(
            {
                callService { orderRepository.orderNetWork.mService.refundOrder(orderId, mOrderRequestRefundParams, it) }
            }, {
                requestRefundResult.setValue(it)
            }
        )
    }

    /**
     * 取消退款
     */

    fun orderCancelRefund(orderId: Int,mOrderRequestRefundParams: OrderRequestRefundParams){
        launchOnlyResult(
            {
                // refundOrder, changeRefundRequest and judgeOrder all take the same
                // OrderRequestRefundParams type, so one params shape serves refund requests,
                // cancellations and arbitration. Each of them writes its own Boolean field.
                callService { orderRepository.orderNetWork.mService.changeRefundRequest(orderId, mOrderRequestRefundParams, it) }
            },{
                cancelRefundResult.setValue(it)
            }
        )
    }

    /**
     * 申请仲裁
     */
    fun applyArbitration(orderId: Int,mOrderRequestRefundParams: OrderRequestRefundParams){
        launchOnlyResult(
            {
                callService { orderRepository.orderNetWork.mService.judgeOrder(orderId, mOrderRequestRefundParams, it) }
            },{
                applyArbitrationResult.setValue(it)
            }
        )
    }

    /**
     * 订单删除
     */

    fun orderDelete(orderId: Int){
        launchOnlyResult(
            {
                // Deletion is keyed by orderId alone, and the outcome arrives as a Boolean in
                // orderDeleteResult.
                callService { orderRepository.orderNetWork.mService.deleteUnion(orderId, it) }
            }, {
                orderDeleteResult.setValue(it)
            }
        )
    }

    /**
     * 查询支付渠道
     */
    fun payChannel(pid: Int){
        launchOnlyResult(
            {
                // Each reply replaces the whole previous channel list in payChannelResult, and
                // observers receive the new list.
                callService { orderRepository.orderNetWork.mService.getPayChannels(pid, it) }
            },{
                payChannelResult.setValue(it)
            }
        )
    }

    /**
     * 支付订单
     */
    fun payOrder(pid: Int,cid: String){
        launchOnlyResult(
            {
                // payOrder passes cid as a String, while balancePayment takes an Int cid. Both are
                // forwarded to their service calls without conversion.
                callService { orderRepository.orderNetWork.mService.getPayBill(pid, cid, it) }
            },{
                payOrderResult.setValue(it)
            }
        )
    }

    /**
     * 余额支付
     */
    fun balancePayment(cid: Int,payInNo: String){
        launchOnlyResult(
            {
                callService { orderRepository.orderNetWork.mService.getWalletStatus(cid, payInNo, it) }
            },{
                balancePaymentResult.setValue(it)
            }
        )
    }

    /**
     * 查询业务员信息
     */
    fun getEmpInfo(sid: Long,empInfoParams: EmpInfoParams){
        launchOnlyResult(
            {
                // The request goes to createShopEmp with sid and the params. The EmpInfoBean reply
                // goes to empInfoResult, which is separate from empBindResult even though both
                // hold EmpInfoBean.
                callService { orderRepository.orderNetWork.mService.createShopEmp(sid, empInfoParams, it) }
            },{
                empInfoResult.setValue(it)
            }
        )
    }

    /**
     * 业务员绑定供应商
     */
    fun empBind(sid: Long?,cid: Long){
        launchOnlyResult(
            {
                // sid is nullable and is forwarded to bindEmp unchanged, null included, because no
                // check happens here.
                callService { orderRepository.orderNetWork.mService.bindEmp(sid, cid, it) }
            },{
                empBindResult.setValue(it)
            }
        )
    }

}
