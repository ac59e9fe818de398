/*
 * Keeps one shared VideoNetWork and exposes a VideoService made from RetrofitClient.Holder.holder.
 */
package com.lorlefen.module_video.http.network

import com.lorlefen.module_video.http.service.VideoService
import app.common.util.RetrofitClient

class VideoNetWork {
    // 单例模式
    companion object{
        @Volatile
        var instance : VideoNetWork? = null

        @JvmName("obtainInstance")
        fun getInstance(): VideoNetWork = instance ?: synchronized(this) { instance ?: VideoNetWork().also { instance = it } }
    }

    /**
     * Built on the first getService call rather than at construction, then reused for every later
     * call.
     */
    private val mService: VideoService by lazy { RetrofitClient.Holder.holder.create(VideoService::class.java) }

    fun getService(): VideoService = mService
}
