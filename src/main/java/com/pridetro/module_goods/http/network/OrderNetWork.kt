/*
 * Provides one OrderNetWork per process through getInstance, and getService hands back the same
 * OrderApi, built on first use by the shared RetrofitClient holder.
 */
package com.pridetro.module_goods.http.network

import app.api.OrderApi
import app.common.util.RetrofitClient

/**
 * 订单请求单例
 *
 */
class OrderNetWork private constructor() {

    private val mService: OrderApi by lazy {
        RetrofitClient.Holder.holder.create(OrderApi::class.java)
    }

    fun getService(): OrderApi {
        return mService
    }

    companion object {
        @Volatile
        private var instance: OrderNetWork? = null

        fun getInstance() =
            instance ?: synchronized(this) { //synchronized解决单例多线程问题，其中仅初始化一次instance变量
                // Checked again inside the lock, because another thread may have created the
                // instance while this one waited.
                instance ?: OrderNetWork().also {
                    instance = it
                }
            }
    }
}
