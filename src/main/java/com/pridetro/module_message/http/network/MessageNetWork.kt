/*
 * Keeps one process-wide MessageNetWork whose MessageService proxy is created from RetrofitClient
 * only on the first getService call.
 */
package com.pridetro.module_message.http.network

import app.common.util.RetrofitClient
import com.net.message.http.service.MessageService

class MessageNetWork{
    companion object{
        @Volatile
        private var instance: MessageNetWork? = null

        /**
         * Checks again inside the lock so two racing threads cannot both construct an instance.
         */
        fun getInstance(): MessageNetWork = instance ?: synchronized(this) {
            instance ?: MessageNetWork().also { instance = it }
        }
    }

    private val mService: MessageService by lazy {
        RetrofitClient.Holder.holder.create(MessageService::class.java)
    }

    fun getService() = mService
}
