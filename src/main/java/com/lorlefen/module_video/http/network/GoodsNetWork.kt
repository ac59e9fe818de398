/*
 * Keeps one shared GoodsNetWork and hands out a GoodsService created lazily from
 * RetrofitClient.Holder.holder.
 */
package com.lorlefen.module_video.http.network

import com.lorlefen.module_video.http.service.GoodsService
import app.common.util.RetrofitClient

class GoodsNetWork {
    // 单例模式
    companion object{
        @Volatile
        var instance : GoodsNetWork? = null

        /**
         * Renamed on the JVM because the getter of the instance property already takes the name
         * getInstance.
         */
        @JvmName("obtainInstance")
        fun getInstance(): GoodsNetWork = instance ?: synchronized(this) { instance ?: GoodsNetWork().also { instance = it } }
    }

    private val mService: GoodsService by lazy { RetrofitClient.Holder.holder.create(GoodsService::class.java) }

    fun getService(): GoodsService = mService
}
