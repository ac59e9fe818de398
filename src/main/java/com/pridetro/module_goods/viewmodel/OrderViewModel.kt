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
import p.q.x_2

/**
 * 订单管理
 * */
class OrderViewModel : BaseViewModel() {

    /**
     * Built on first request, so the network and repository singletons are not fetched when this
     * view model is created but never used.
     */
    private val orderRepository by lazy {
        val netWork = OrderNetWork.getInstance()
        OrderRepository.getInstance(netWork)
    }

    var submitOrderResult = x_2<SubmitOrderBean>()

    var commentsListResult = x_2<CommentsListBean>()

    var commentsMineListResult = x_2<CommentsMineListBean>()

    /**
     * Same bean type as submitOrderResult but a separate holder, so colour-car submissions and
     * regular submissions reach different observers.
     */
    var colorCarSubmitOrderResult = x_2<SubmitOrderBean>()

    //提交订单
    fun submitOrder(userId: Long, mSubmitOrderParams: SubmitOrderParams) {
        launchOnlyResult(
            block = {
                val service = orderRepository.getOrderService()
                service.submitOrder(userId, mSubmitOrderParams)
            }, success = {
                submitOrderResult.k(it)
            },
            isShowDialog = true
        )
    }

    //获取评价列表
    fun commentsList(productId: Long, mCommentsListParams: CommentsListParams) {
        launchOnlyResult(
            block = {
                val service = orderRepository.getOrderService()
                service.getCommentsList(productId, mCommentsListParams)
            }, success = {
                commentsListResult.k(it)
            }, isShowDialog = true
        )
    }

    //我的评论列表
    fun getCommentsMineList(userId: Long, mCommentsListParams: CommentsMineListParams) {
        launchOnlyResult(
            block = {
                val service = orderRepository.getOrderService()
                service.getCommentsMineList(userId, mCommentsListParams)
            }, success = {
                commentsMineListResult.k(it)
            }, isShowDialog = true
        )
    }


    //彩车提交订单
    fun newColorCarSubmitOrder(userId: Long, pid: Long) {
        // Only this request passes its own loading message. The other calls pass none, though all
        // of them show the dialog.
        launchOnlyResult(
            block = {
                val service = orderRepository.getOrderService()
                service.newColorCarSubmitOrder(userId, pid)
            }, success = {
                colorCarSubmitOrderResult.k(it)
            }, loadingMessage = "提交中..",
            isShowDialog = true
        )
    }
}
