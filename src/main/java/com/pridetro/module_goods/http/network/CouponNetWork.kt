/*
 * Keeps a single CouponNetWork per process, reached through getInstance. Its getService returns
 * one CouponApi, created lazily from the shared RetrofitClient holder.
 */
package com.pridetro.module_goods.http.network

import app.api.CouponApi
import app.common.util.RetrofitClient

/**
 * 优惠卷请求单例
 *
 */
class CouponNetWork private constructor() {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls create the service
     * only once.
     */
    private val mService: CouponApi by lazy {
        RetrofitClient.Holder.holder.create(CouponApi::class.java)
    }

    fun getService(): CouponApi {
        return mService
    }

    companion object {
        @Volatile
        private var instance: CouponNetWork? = null

        fun getInstance() =
            instance ?: synchronized(this) { //synchronized解决单例多线程问题，其中仅初始化一次instance变量
                instance ?: CouponNetWork().also {
                    instance = it
                }
            }
    }
}
