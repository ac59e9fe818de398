/*
 * Sends four order and comment requests and publishes each result to its own MutableLiveData for
 * the UI to observe. Every public method hands launchOnlyResult two blocks. The first gets the
 * service from the shared, lazily built repository and wraps one service call in callService. The
 * second stores the returned bean. isShowDialog is always true. No request depends on another, so
 * they may be called in any order.
 */
package com.pridetro.module_goods.viewmodel

import app.repository.OrderRepository
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.module_goods.bean.CommentsListBean
import com.pridetro.module_goods.bean.CommentsMineListBean
import com.pridetro.module_goods.bean.SubmitOrderBean
import com.pridetro.module_goods.http.network.OrderNetWork
import com.pridetro.module_goods.http.params.CommentsListParams
import com.pridetro.module_goods.http.params.CommentsMineListParams
import com.pridetro.module_goods.http.params.SubmitOrderParams
import androidx.lifecycle.MutableLiveData
import app.common.util.callService

/**
 * 订单管理
 * */
class OrderViewModel : BaseViewModel() {

    /**
     * Built on first use by any request method, then reused by all four.
     */
    private val orderRepository by lazy {
        val netWork = OrderNetWork.getInstance()
        OrderRepository.getInstance(netWork)
    }

    var submitOrderResult = MutableLiveData<SubmitOrderBean>()

    var commentsListResult = MutableLiveData<CommentsListBean>()

    var commentsMineListResult = MutableLiveData<CommentsMineListBean>()

    /**
     * Kept apart from submitOrderResult although the bean type is the same, so observers can tell
     * which kind of submission produced the result.
     */
    var colorCarSubmitOrderResult = MutableLiveData<SubmitOrderBean>()

    //提交订单
    fun submitOrder(userId: Long, mSubmitOrderParams: SubmitOrderParams) {
        // callService's lambda parameter is passed through unchanged as the last argument of the
        // service call; the same pattern repeats in the methods below.
        launchOnlyResult(
            block = {
                val service = orderRepository.network.getService()
                callService { service.submitTicketOrder(userId, mSubmitOrderParams, it) }
            }, success = {
                submitOrderResult.value = it
            },
            isShowDialog = true
        )
    }

    //获取评价列表
    fun commentsList(productId: Long, mCommentsListParams: CommentsListParams) {
        launchOnlyResult(
            block = {
                val service = orderRepository.network.getService()
                callService { service.getProductComments(productId, mCommentsListParams, it) }
            }, success = {
                commentsListResult.value = it
            }, isShowDialog = true
        )
    }

    //我的评论列表
    fun getCommentsMineList(userId: Long, mCommentsListParams: CommentsMineListParams) {
        launchOnlyResult(
            block = {
                val service = orderRepository.network.getService()
                callService { service.getMyComments(userId, mCommentsListParams, it) }
            }, success = {
                commentsMineListResult.value = it
            }, isShowDialog = true
        )
    }


    //彩车提交订单
    fun newColorCarSubmitOrder(userId: Long, pid: Long) {
        // Only userId and pid are sent here, with no params object, unlike submitOrder.
        launchOnlyResult(
            block = {
                val service = orderRepository.network.getService()
                callService { service.submitFreeOrder(userId, pid, it) }
            }, success = {
                colorCarSubmitOrderResult.value = it
            },
            isShowDialog = true
        )
    }
}
