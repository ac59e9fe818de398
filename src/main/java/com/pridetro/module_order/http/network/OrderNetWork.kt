/*
 * Keeps a single OrderNetWork behind INSTANCE, made on first read, and exposes OrderApi calls
 * through mService.
 */
package com.pridetro.module_order.http.network

import app.common.util.RetrofitClient
import order.network.OrderApi

class OrderNetWork {
    companion object {

        @Volatile
        private var instance: OrderNetWork? = null

        val INSTANCE: OrderNetWork
            get() {
                if (instance == null) {
                    instance =
                        OrderNetWork()
                }
                return instance!!
            }
    }
    /**
     * Created lazily, so no proxy exists until something reads it.
     */
    val mService by lazy {
        RetrofitClient.Holder.holder.create(OrderApi::class.java)
    }
}
