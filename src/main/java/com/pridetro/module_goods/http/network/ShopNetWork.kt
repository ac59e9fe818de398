/*
 * Provides one ShopNetWork per process through getInstance, and getService returns a ShopApi
 * created lazily by the shared RetrofitClient holder.
 */
package com.pridetro.module_goods.http.network

import app.api.ShopApi
import app.common.util.RetrofitClient

/**
 * 商铺请求单例
 *
 */
class ShopNetWork private constructor() {

    private val mService: ShopApi by lazy {
        RetrofitClient.Holder.holder.create(ShopApi::class.java)
    }

    fun getService(): ShopApi {
        return mService
    }

    companion object {
        @Volatile
        private var instance: ShopNetWork? = null

        /**
         * Once instance is set, this returns it without locking, and only the first callers race
         * into the synchronized block.
         */
        fun getInstance() =
            instance ?: synchronized(this) { //synchronized解决单例多线程问题，其中仅初始化一次instance变量
                instance ?: ShopNetWork().also {
                    instance = it
                }
            }
    }
}
