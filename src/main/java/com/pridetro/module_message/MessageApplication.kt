/*
 * Sets up the Tencent IM SDK when the component framework calls init. It configures info-level
 * logging and passes the SDK an InitListener built with this application as its listener.
 */
package com.pridetro.module_message

import android.content.Context

import app.message.im.InitListener
import e.r.registry.ComponentConfig

import com.pridetro.common_library.base.BaseApplication
import com.jst.compinit.annotation.Component
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig

@Component
class MessageApplication : BaseApplication(), ComponentConfig {

    val className = "MessageApplication"

    override fun init(context: Context?) {
        // A null context skips SDK setup entirely, so nothing is initialized in that case.
        context?.let {
            val config = V2TIMSDKConfig().apply {
                logLevel = V2TIMSDKConfig.V2TIM_LOG_INFO
            }
            V2TIMManager.getInstance().initSDK(context, 1400488476, config, InitListener(this))
        }
    }
}
