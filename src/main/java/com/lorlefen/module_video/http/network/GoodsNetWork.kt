package com.lorlefen.module_video.http.network

import com.lorlefen.module_video.http.service.GoodsService
import com.common.api.client.RetrofitManager

class GoodsNetWork {
    // 单例模式
    companion object{
        @Volatile
        var instance : GoodsNetWork? = null
    }

    /**
     * Created on first access; default lazy runs the create only once.
     */
    private val mService: GoodsService by lazy { RetrofitManager.Holder.instance.create(GoodsService::class.java) }
}
