/*
 * Provides one ShopCartNetWork per process through getInstance, and getService returns a
 * ShopCartApi created lazily by the shared RetrofitClient holder.
 */
package com.pridetro.module_goods.http.network

import app.api.ShopCartApi
import app.common.util.RetrofitClient

/**
 * 购物车请求单例
 *
 */
class ShopCartNetWork private constructor() {

    /**
     * Creation waits until getService first runs, so calling getInstance alone builds no service.
     */
    private val mService: ShopCartApi by lazy {
        RetrofitClient.Holder.holder.create(ShopCartApi::class.java)
    }

    fun getService(): ShopCartApi {
        return mService
    }

    companion object {
        @Volatile
        private var instance: ShopCartNetWork? = null

        fun getInstance() =
            instance ?: synchronized(this) { //synchronized解决单例多线程问题，其中仅初始化一次instance变量
                instance ?: ShopCartNetWork().also {
                    instance = it
                }
            }
    }
}
