/*
 * Provides one SearchNetWork per process through getInstance, and getService returns a SearchApi
 * created lazily by the shared RetrofitClient holder.
 */
package com.pridetro.module_goods.http.network

import app.api.SearchApi
import app.common.util.RetrofitClient

/**
 * 商品搜索请求单例
 *
 */
class SearchNetWork private constructor() {

    private val mService: SearchApi by lazy {
        RetrofitClient.Holder.holder.create(SearchApi::class.java)
    }

    /**
     * Every call returns the same SearchApi object, which is created on the first call only.
     */
    fun getService(): SearchApi {
        return mService
    }

    companion object {
        @Volatile
        private var instance: SearchNetWork? = null

        fun getInstance() =
            instance ?: synchronized(this) { //synchronized解决单例多线程问题，其中仅初始化一次instance变量
                instance ?: SearchNetWork().also {
                    instance = it
                }
            }
    }
}
