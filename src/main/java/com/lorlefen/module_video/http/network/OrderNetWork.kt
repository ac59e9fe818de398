package com.lorlefen.module_video.http.network

import com.lorlefen.module_video.http.service.OrderService
import com.common.api.client.RetrofitManager

class OrderNetWork {
    // 单例模式
    companion object{
        @Volatile
        var instance : OrderNetWork? = null
    }
    /**
     * Created on first access; default lazy runs the create only once.
     */
    private val mService: OrderService by lazy { RetrofitManager.Holder.instance.create(OrderService::class.java) }



}
