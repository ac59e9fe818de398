/*
 * Provides one GoodsNetWork per process through getInstance, and getService returns a single
 * GoodsApi built on first use by the shared RetrofitClient holder.
 */
package com.pridetro.module_goods.http.network

import app.api.GoodsApi
import app.common.util.RetrofitClient

/**
 * 商品请求单例
 *
 */
class GoodsNetWork private constructor() {

    private val mService: GoodsApi by lazy {
        RetrofitClient.Holder.holder.create(GoodsApi::class.java)
    }

    fun getService(): GoodsApi {
        return mService
    }

    companion object {
        /**
         * Volatile lets the unlocked first check see an instance that another thread has already
         * written.
         */
        @Volatile
        private var instance: GoodsNetWork? = null

        fun getInstance() =
            instance ?: synchronized(this) { //synchronized解决单例多线程问题，其中仅初始化一次instance变量
                instance ?: GoodsNetWork().also {
                    instance = it
                }
            }
    }
}
