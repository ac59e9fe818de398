/*
 * Keeps one shared OrderNetWork whose OrderService is created from RetrofitClient.Holder.holder on
 * first use.
 */
package com.lorlefen.module_video.http.network

import com.lorlefen.module_video.http.service.OrderService
import app.common.util.RetrofitClient

class OrderNetWork {
    // 单例模式
    companion object{
        @Volatile
        var instance : OrderNetWork? = null

        /**
         * Checks instance before and inside the lock, so only the first caller builds the object
         * and later calls skip locking.
         */
        @JvmName("obtainInstance")
        fun getInstance(): OrderNetWork = instance ?: synchronized(this) { instance ?: OrderNetWork().also { instance = it } }
    }
    private val mService: OrderService by lazy { RetrofitClient.Holder.holder.create(OrderService::class.java) }

    fun getService(): OrderService = mService



}
