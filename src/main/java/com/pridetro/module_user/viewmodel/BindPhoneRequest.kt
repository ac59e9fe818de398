package com.pridetro.module_user.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.pridetro.module_user.bean.BindPhoneBean
import app.ui.kit.toast.util.CommonUtils
import app.data.json.util.JsonUtils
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
        model.viewModelScope.launch {
            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    CommonUtils.showToast(e.message)
                    LogUtils.a(e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        val bindPhoneBean = JsonUtils.fromJson(response.body?.string(), BindPhoneBean::class.java)
                        // A missing user id means the binding was rejected
                        if (bindPhoneBean.user_id == null) {
                            CommonUtils.showToast("绑定失败")
                            return
                        }
                        model.bindPhoneResult.postValue(bindPhoneBean)
                        LogUtils.a("-------------" + JsonUtils.toJson(bindPhoneBean))
                    } catch (e: Exception) {
                        CommonUtils.showToast(e.message)
                    }
                }
            })
        }
    }

}
