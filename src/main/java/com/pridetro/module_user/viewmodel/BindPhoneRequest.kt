/*
 * Sends a caller-built phone binding request and turns the JSON answer into a BindPhoneBean, which
 * reaches observers through the model's bindPhoneResult. Network failures and any exception while
 * reading or parsing the body end in a toast, so in those cases observers receive nothing.
 */
package com.pridetro.module_user.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.pridetro.module_user.bean.BindPhoneBean
import com.hjq.toast.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class BindPhoneRequest(private val model: LoginViewModel, private val okHttpClient: OkHttpClient, private val request: Request) {
    fun run() {
        // The coroutine only enqueues the call. Both callbacks run later on an OkHttp worker
        // thread, not inside this coroutine.
        model.viewModelScope.launch {
            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ToastUtils.show(e.message)
                    LogUtils.a(e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        val bindPhoneBean = GsonUtils.fromJson(response.body?.string(), BindPhoneBean::class.java)
                        // A missing user id means the binding was rejected
                        if (bindPhoneBean.user_id == null) {
                            ToastUtils.show("绑定失败")
                            return
                        }
                        // postValue is needed here because this callback runs off the main thread.
                        model.bindPhoneResult.postValue(bindPhoneBean)
                        LogUtils.a("-------------" + GsonUtils.toJson(bindPhoneBean))
                    } catch (e: Exception) {
                        ToastUtils.show(e.message)
                    }
                }
            })
        }
    }

}
