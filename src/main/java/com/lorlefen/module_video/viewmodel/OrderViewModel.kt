package com.lorlefen.module_video.viewmodel

import com.dravevel.mvvm.base.BaseViewModel
import com.lorlefen.module_video.bean.SubmitOrderBean
import com.lorlefen.module_video.http.network.OrderNetWork
import com.lorlefen.module_video.http.params.SubmitOrderParams
import com.lorlefen.module_video.http.repository.OrderRepository

import m.o.x_2

class OrderViewModel : BaseViewModel() {
    /**
     * Created lazily, so both singletons are first obtained on the first submitOrder call.
     */
    private val orderRepository by lazy { OrderRepository.getInstance(OrderNetWork.getInstance()) }

    var submitOrderResult = x_2<SubmitOrderBean>()

    fun submitOrder(userId: Int, mSubmitOrderParams: SubmitOrderParams) {
        launchOnlyresult({
            // The whole response is returned, not its data field; launchOnlyresult decides what
            // reaches the second block.
            orderRepository.submitOrder(userId, mSubmitOrderParams)
        }, {
            submitOrderResult.k(it)
        })
    }
}
