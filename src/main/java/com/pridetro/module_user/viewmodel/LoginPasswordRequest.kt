/*
 * Sends a caller-built password login request and hands the raw, unparsed response body to the
 * model's loginPasswordResult. A transport failure only toasts and logs.
 */
package com.pridetro.module_user.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.ToastUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class LoginPasswordRequest(private val model: LoginViewModel, private val okHttpClient: OkHttpClient, private val request: Request) {
    fun run() {
        model.viewModelScope.launch {
            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ToastUtils.show(e.message)
                    LogUtils.a(e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    // No status check is made, so an error response's body is posted the same way
                    // as a success, and a missing body posts null.
                    model.loginPasswordResult.postValue(response.body?.string())

                }
            })
        }

    }
}
