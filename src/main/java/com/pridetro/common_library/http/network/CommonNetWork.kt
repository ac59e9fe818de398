/*
 * Provides one shared CommonNetWork through a lazily built companion instance. Its mService is
 * created on first access from the global RetrofitClient holder as a ShopApi implementation, and
 * later reads reuse that implementation.
 */
package com.pridetro.common_library.http.network

import app.shop.api.ShopApi
import app.common.util.RetrofitClient

class CommonNetWork {

    val mService: ShopApi by lazy {
        //引用创建好的全局RetrofitClient实例。
        RetrofitClient.Holder.holder.create(ShopApi::class.java)
    }

    companion object {
        @JvmStatic
        val instance: CommonNetWork by lazy { CommonNetWork() }
    }

}
