/*
 * Provides one shared PayNetWork whose PayService is created lazily from the common Retrofit
 * client on first access.
 */
package com.pridetro.common_pay.http.network

import app.common.util.RetrofitClient
import pay.service.PayService

/**
 * 支付网络请求
 */
class PayNetWork {

    /**
     * 支付接口服务
     */
    val mService: PayService by lazy { RetrofitClient.Holder.holder.create(PayService::class.java) }


    companion object {
        /**
         * 单例实例
         */
        @JvmField
        @Volatile
        var instance: PayNetWork? = null

        /**
         * Checks the volatile field, then rechecks inside the lock, so concurrent first callers
         * create only one instance.
         */
        fun getInstance() = instance ?: synchronized(this) { instance ?: PayNetWork().also { instance = it } }
    }
}
