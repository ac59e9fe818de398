/*
 * Holds the login screen's network results as LiveData and starts each request: verification code,
 * password login, phone binding and mobile token login. Every request is enqueued on OkHttp, and
 * its callback, running on an OkHttp thread, posts to one field with postValue; observers read
 * results from those fields. Transport failures only show a toast, so the field keeps its previous
 * value. Password login and binding are delegated to helper classes that write back into this
 * model's public fields.
 */
package com.pridetro.module_user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncryptUtils
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.common_library.network.interceptor.LoggingInterceptor
import com.pridetro.module_user.bean.BindPhoneBean
import com.pridetro.module_user.http.params.LoginParams
import app.common.util.Constants
import app.common.util.RetrofitClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.net.URLEncoder
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {
    val verifyCodeResult = MutableLiveData<String>()
    val registerResult = MutableLiveData<String>()
    val loginPasswordResult = MutableLiveData<String>()
    val bindPhoneResult = MutableLiveData<BindPhoneBean>()

    /**
     * Requests an SMS verification code; the raw response body is posted to [verifyCodeResult].
     */
    fun getVerifyCode(mobile: String, type: Int, imageCode: String) {
        // A fresh client is built on every call, adding the shared header interceptor plus a
        // logging network interceptor.
        val builder = OkHttpClient.Builder().apply {
            addInterceptor(RetrofitClient.Holder.holder.headerInterceptor)
            addNetworkInterceptor(LoggingInterceptor())
        }
        val okHttpClient = builder.build()
        // mobile and imageCode are URL-encoded as UTF-8, so a mobile of "138 0000" is sent as
        // 138+0000; type is appended as its decimal value.
        val request = Request.Builder().url("${Constants.baseUrl}code/sms?mobile=${URLEncoder.encode(mobile, "UTF-8")}&type=${type}&imageCode=${URLEncoder.encode(imageCode, "UTF-8")}").get().build()
        viewModelScope.launch {
            val newCall = okHttpClient.newCall(request)
            newCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ToastUtils.show(e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Posts the body text whatever the HTTP status; a missing body posts null.
                    verifyCodeResult.postValue(response.body?.string())
                }
            })
        }
    }

    /**
     * Posts the password login form; the raw response body is posted to [loginPasswordResult].
     */
    fun loginPassword(okHttpClient: OkHttpClient, request: Request) = LoginPasswordRequest(this, okHttpClient, request).run()

    /**
     * Posts the phone binding form; the token it answers is posted to [bindPhoneResult].
     */
    fun bindPhone(okHttpClient: OkHttpClient, request: Request) = BindPhoneRequest(this, okHttpClient, request).run()

    /**
     * Posts the mobile login form (password sent as MD5); the raw response body is posted to [registerResult].
     */
    fun registered(mLoginParams: LoginParams) {
        // Null fields are sent as empty strings, and the password alone is replaced by its MD5 hex
        // digest before it is sent.
        val formBody: RequestBody = FormBody.Builder()
                .add("mobile", mLoginParams.mobile ?: "")
                .add("type", mLoginParams.type ?: "")
                .add("smsCode", mLoginParams.smsCode ?: "")
                .add("password", EncryptUtils.encryptMD5ToString(mLoginParams.password))
                .build()
        val request = Request.Builder().url(Constants.baseUrl + "mobile/token").post(formBody).build()
        // Unlike getVerifyCode, this client has only the header interceptor, so the exchange is
        // not logged.
        val okHttpClient = OkHttpClient.Builder().addInterceptor(RetrofitClient.Holder.holder.headerInterceptor).build()
        val request1 = request

        viewModelScope.launch {
            val newCall = okHttpClient.newCall(request1)
            newCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ToastUtils.show(e.message)
                }

                override fun onResponse(call: Call, response: Response) {

                    registerResult.postValue(response.body?.string())
                }
            })
        }
    }
}
