/*
 * Wraps the order-ticket call as a suspend function; one repository per process, whose call
 * fetches the service from OrderNetWork and hands the continuation to callService.
 */
package com.lorlefen.module_video.http.repository

import app.common.util.callService
import com.lorlefen.module_video.http.network.OrderNetWork
import com.pridetro.module_goods.http.params.SubmitOrderParams

/**
 * The order view model's call, made through OrderNetWork's service.
 */
class OrderRepository private constructor(private val netWork: OrderNetWork) {

    companion object {
        @Volatile
        private var instance: OrderRepository? = null

        /**
         * Double-checked locking over the volatile field; whichever OrderNetWork arrives first is
         * kept for the process.
         */
        fun getInstance(netWork: OrderNetWork): OrderRepository =
            instance ?: synchronized(this) { instance ?: OrderRepository(netWork).also { instance = it } }
    }

    suspend fun submitOrder(userId: Int, params: SubmitOrderParams) = callService { netWork.getService().submitOrder(userId, params, it) }
}
