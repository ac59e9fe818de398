/*
 * Submits an order for a user and hands the outcome to observers through the submitOrderResult
 * LiveData.
 */
package com.lorlefen.module_video.viewmodel

import com.pridetro.common_library.base.BaseViewModel
import com.lorlefen.module_video.bean.SubmitOrderBean
import com.lorlefen.module_video.http.network.OrderNetWork
import com.pridetro.module_goods.http.params.SubmitOrderParams
import com.lorlefen.module_video.http.repository.OrderRepository

import androidx.lifecycle.MutableLiveData

class OrderViewModel : BaseViewModel() {
    /**
     * The repository is built on first use, when submitOrder first runs.
     */
    private val orderRepository by lazy { OrderRepository.getInstance(OrderNetWork.getInstance()) }

    var submitOrderResult = MutableLiveData<SubmitOrderBean>()

    fun submitOrder(userId: Int, mSubmitOrderParams: SubmitOrderParams) {
        // The repository response goes whole to launchOnlyResult, and the value it passes to the
        // second lambda as it is what observers receive.
        launchOnlyResult({
            orderRepository.submitOrder(userId, mSubmitOrderParams)
        }, {
            submitOrderResult.value = it
        })
    }
}
