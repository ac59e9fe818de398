package com.pridetro.common_library.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.util.Constants
import app.common.util.RetrofitClient
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.common_library.bean.WxLoginInfoBean
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * WeChat login of WXEntryActivity: trades the code WeChat handed back for the app's token.
 */
class WxViewModel : BaseViewModel() {
    val wxLoginInfo = MutableLiveData<WxLoginInfoBean>()

    /**
     * Posts the code to social/token (like the other token calls, a form answered with the bare
     * token JSON); a token goes to [wxLoginInfo], a refusal's msg is toasted.
     */
    fun getWxLoginInfo(code: String) {
        val client = OkHttpClient.Builder().addInterceptor(RetrofitClient.Holder.holder.headerInterceptor).build()
        val request = Request.Builder().url(Constants.baseUrl + "social/token")
            .post(FormBody.Builder().add("code", code).build()).build()
        viewModelScope.launch {
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ToastUtils.show(e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    val body = response.body?.string()
                    val json = try {
                        GsonUtils.fromJson(body, JsonObject::class.java)
                    } catch (e: JsonParseException) {
                        null
                    }
                    if (json == null || !json.has("user_id")) {
                        ToastUtils.show(json?.get("msg")?.takeIf { !it.isJsonNull }?.asString ?: "登录失败")
                    } else {
                        wxLoginInfo.postValue(GsonUtils.fromJson(body, WxLoginInfoBean::class.java))
                    }
                }
            })
        }
    }
}
