package com.lorlefen.module_video.http.network

import com.lorlefen.module_video.http.service.VideoService
import com.common.api.client.RetrofitManager

class VideoNetWork {
    // 单例模式
    companion object{
        @Volatile
        var instance : VideoNetWork? = null
    }

    /**
     * Created on first getService call; default lazy runs create only once.
     */
    private val mService: VideoService by lazy { RetrofitManager.Holder.instance.create(VideoService::class.java) }

    fun getService(): VideoService = mService
}
