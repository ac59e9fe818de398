/*
 * Asks the server whether a newer app version exists and publishes the parsed reply through
 * versionUpdateResult. Each call builds its own OkHttp client with the shared header interceptor
 * and a logging interceptor, then posts the parameters as JSON and enqueues the request. If the
 * request fails outright, the code reads the update info cached in the user session's basis config
 * instead. It opens the update screen when that cached version is newer than the installed one.
 */
package com.pridetro.common_library.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.util.Constants
import app.common.util.RetrofitClient
import app.goods.UserSession
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.common_library.bean.AppVersionUpdateBean
import com.pridetro.common_library.http.params.AppVersionUpdateParams
import com.pridetro.common_library.network.interceptor.LoggingInterceptor
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class AppVersionUpdateViewModel : BaseViewModel() {

    // LiveData
    val versionUpdateResult = MutableLiveData<AppVersionUpdateBean>()

    // Requests the version update info; on failure falls back to the cached config
    fun getAppVersionUpdate(appVersionUpdateParams: AppVersionUpdateParams) {
        val JSON = "application/json; charset=utf-8".toMediaType()
        val jsonBody = Gson().toJson(appVersionUpdateParams)
        val body = jsonBody.toRequestBody(JSON)

        val logging = LoggingInterceptor()//日志拦截器
        // Logging is a network interceptor, so it sees the request after application interceptors
        // such as the header interceptor have run.
        val okHttpClient = OkHttpClient.Builder().addInterceptor(RetrofitClient.Holder.holder.headerInterceptor).addNetworkInterceptor(logging).build()

        val request = Request.Builder()//创建请求
            .url( Constants.baseUrl + "systems/biz/versions/ctrl")
            .post(body)
            .build()
        // The coroutine only enqueues the call and returns at once, so cancelling viewModelScope
        // does not cancel the OkHttp call, and its callbacks still run.
        viewModelScope.launch {
            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    try {
                        val body = response.body//获取返回结果
                        val bean = GsonUtils.fromJson(body?.string(), AppVersionUpdateBean::class.java)
                        // A null result ends the callback without posting, so observers get no
                        // update.
                        bean?:return
                        // This uses postValue because OkHttp runs this callback on one of its
                        // worker threads, not the main thread.
                        versionUpdateResult.postValue(bean)
                    } catch (exception: Exception) {
                        // Errors from reading or parsing the body are shown as a toast and are not
                        // posted.
                        ToastUtils.show(exception.message)
                    }
                }

                override fun onFailure(call: Call, e: IOException) {
                    run {
                        // This runs only on transport failures such as no network; HTTP error
                        // statuses still go to onResponse.
                        val basisConfig = UserSession.basisConfig

                        try {
                            //将返回json串转成bean对象
                            val updateConfig = GsonUtils.fromJson(basisConfig?.updateBeanSrc, AppVersionUpdateBean::class.java)
                            var data = updateConfig?.data
                            if (data != null) {
                                // A missing versionCode becomes 0 and never beats a positive
                                // installed code; a cached 12 against an installed 11 opens
                                // UpdateVersionActivity.
                                val versionCode = data?.versionCode?.toInt()?:0
                                val versionCodeCurren = AppUtils.getAppVersionCode()
                                if (versionCode > versionCodeCurren) {
                                    ARouter.getInstance().build("/library/UpdateVersionActivity").navigation()
                                }
                            }

                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                    // The IO error is toasted whether or not the cached check opened the update
                    // screen.
                    ToastUtils.show(e.message)
                }
            })
        }
    }


}
