package com.pridetro.module_message.http.network

import com.core.app.http.HttpManager
import com.net.message.http.service.MessageService

class MessageNetWork{
    companion object{
        @Volatile
        private var instance: MessageNetWork? = null
    }

    /**
     * Created on the first getService() call. Kotlin's lazy is synchronized by default, so each
     * MessageNetWork builds one service.
     */
    private val mService: MessageService by lazy {
        HttpManager.Holder.retrofitManager.createReq(MessageService::class.java)
    }

    fun getService() = mService
}
