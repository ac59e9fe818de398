/*
 * Hands out one shared AddressNetWork through INSTANCE, created on first read, whose mService is a
 * Retrofit proxy for AddressApi built from RetrofitClient's shared holder.
 */
package com.pridetro.module_order.http.network

import app.common.util.RetrofitClient
import order.network.AddressApi

class AddressNetWork {
    companion object {

        @Volatile
        private var instance: AddressNetWork? = null

        val INSTANCE: AddressNetWork
            get() {
                if (instance == null) {
                    instance =
                        AddressNetWork()
                }
                return instance!!
            }
    }
    /**
     * Built once, on first access.
     */
    val mService by lazy {
        RetrofitClient.Holder.holder.create(AddressApi::class.java)
    }
}
