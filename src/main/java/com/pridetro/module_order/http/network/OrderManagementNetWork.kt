/*
 * Supplies one shared OrderManagementNetWork through INSTANCE, created the first time it is read;
 * callers then reach OrderManagementApi endpoints through mService.
 */
package com.pridetro.module_order.http.network

import app.common.util.RetrofitClient
import order.network.OrderManagementApi

class OrderManagementNetWork {
    companion object {

        @Volatile
        private var instance: OrderManagementNetWork? = null

        val INSTANCE: OrderManagementNetWork
            get() {
                if (instance == null) {
                    instance =
                        OrderManagementNetWork()
                }
                return instance!!
            }
    }
    /**
     * The lazy delegate builds the Retrofit proxy on first read and reuses it afterwards.
     */
    val mService by lazy {
        RetrofitClient.Holder.holder.create(OrderManagementApi::class.java)
    }
}
