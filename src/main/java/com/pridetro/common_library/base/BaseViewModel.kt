/*
 * Base ViewModel whose helpers run network work in coroutines, show and hide a loading dialog, and
 * send failures to an error callback. launchGo, launchOnlyResult and launchOnlyResultNew each
 * start a coroutine in viewModelScope, can post showDialog, and pass their work to
 * handleException. handleException catches any throwable, converts it with ExceptionHandler, and
 * always runs a completion step that posts dismissDialog. The DataResponse helpers unwrap the
 * response on Dispatchers.IO and either pass its data to success or throw a ResponseThrowable.
 * Views learn of dialog and toast changes by observing the fields of the shared defUI object.
 */
package com.pridetro.common_library.base

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import app.common.livedata.DefaultMessage
import app.common.livedata.SingleLiveEvent
import app.common.util.ExceptionHandler
import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.common_library.network.ResponseThrowable
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Gets its Application from Utils.getApp() instead of a constructor argument, so subclasses can be
 * built without passing one.
 */
open class BaseViewModel : AndroidViewModel(Utils.getApp()), LifecycleObserver {

    /**
     * Created on first access and shared by every helper below, so all dialog and toast events of
     * one ViewModel go through this single UIChange.
     */
    val defUI: UIChange by lazy { UIChange() }

    /**
     * @param block 操作耗时事件,请求网络
     * @param error 异常回调 返回错误信息
     * @param isShowDialog 是否显示加载框
     */
    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit = { defUI.toastEvent.postValue(it.msg.toString()) },
        isShowDialog: Boolean = true
    ) {
        // This assignment runs before any coroutine starts and uses setValue, so launchGo must be
        // called on the main thread.
        if (isShowDialog) defUI.showDialog.value = (null)
        launchUI {
            handleException(
                withContext(Dispatchers.IO) {
                    block
                },
                error = { error(it) },
                complete = {
                    defUI.dismissDialog.value = (null)
                }
            )
        }
    }

    /**
     * 作用在IO线程
     * @param block  耗时操作 在IO线程执行  服务器返回的bean请求数据
     * @param success 请求成功后的回调 成功后的Bean类
     * @param error 异常回调 返回错误信息
     * @param complete 请求结束回调
     * @param isShowDialog 是否显示加载框  isShowDialog 是否显示加载框
     */

    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> DataResponse<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { defUI.toastEvent.postValue(it.msg.toString()) },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {

        launchUI {
            // This runs inside launchUI, whose viewModelScope coroutine is on the main thread, so
            // setting the value directly is allowed here.
            if (isShowDialog) defUI.showDialog.value = (null)
            handleException(
                block = {
                    //把请求result对象转换成 数据
                    success(withContext(Dispatchers.IO) {
                        val response = block()
                        if (response.isSuccess()) {
                            // return@withContext leaves only the IO block, so success receives the
                            // data back on the coroutine's own thread.
                            return@withContext response.data()
                        }
                        // Data comes back when the response succeeds or msg is null. Otherwise code
                        // and msg are thrown and reach error through handleException.
                        if (response.msg() != null) {
                            throw ResponseThrowable(response.code(), response.msg())
                        } else
                            response.data()
                    })
                },

                error = { error(it) },
                complete = {
                    defUI.dismissDialog.value = (null)
                    complete()
                }
            )
        }
    }

    /**
     * 捕获异常
     * @param block 操作耗时事件,请求网络
     * @param error 异常回调
     * @param complete 结束回调
     */
    suspend fun handleException(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        // coroutineScope waits for any children launched by block before it returns, so complete
        // runs only after all of block's work has ended.
        coroutineScope {
            try {
                block()
            } catch (e: Throwable) {//IO线程 error直接返回到UI线程
                // Anything thrown by block reaches here, including a ResponseThrowable built from
                // a failed response or an exception thrown inside success. It becomes the
                // ResponseThrowable that error receives.
                error(ExceptionHandler.handleException(e))
            } finally {
                // Placed in finally, so dismissDialog is posted whether block succeeds or error
                // was called, even when no dialog was shown.
                complete()
            }
        }
    }

    /**
     * 包装一个协程
     * @param block 协程的内容
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch { block() }

    /**
     * 包装一个协程
     * @param block 协程的内容
     */
    fun <T> launchFlow(block: suspend () -> T) = flow {
        // The flow is cold, so block runs again and emits exactly one value each time the flow is
        // collected.
        emit(block())
    }


    /**
     * 作用在IO线程
     * @param isShowDialog 是否显示加载框  isShowDialog 是否显示加载框
     * @param block  耗时操作 在IO线程执行  服务器返回的bean请求数据
     * @param success 请求成功后的回调 成功后的Bean类
     * @param error 异常回调 返回错误信息
     * @param complete 请求结束回调
     */
    fun <T> launchOnlyResultNew(
        isShowDialog: Boolean,
        block: suspend CoroutineScope.() -> DataResponse<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { defUI.toastEvent.postValue(it.msg.toString()) },
        complete: () -> Unit = {}
    ): Job {
        //这里启动协程保证在主线程
        return viewModelScope.launch() {
            //在主线程先ui 作用在main线程

            withContext(Dispatchers.Main) {
                // Switching to Main makes the setValue call valid on any thread, before the
                // request is started.
                if (isShowDialog) defUI.showDialog.value = (null)
            }
            handleException(
                block = {
                    //把请求result对象转换成 数据
                    success(withContext(Dispatchers.IO) {
                        val response = block()
                        if (response.isSuccess()) {
                            return@withContext response.data()
                        }
                        // Same rule as launchOnlyResult: a failed response with a non-null msg
                        // becomes an error, and one with a null msg still goes to success with its
                        // data.
                        if (response.msg() != null) {
                            throw ResponseThrowable(response.code(), response.msg())
                        } else
                            response.data()
                    })
                },
                error = { error(it) },
                complete = {
                    defUI.dismissDialog.value = (null)
                    complete()
                })
        }
    }

    inner class UIChange {
        /**
         * Every caller in this class sets this value to null, so observers react only to the event
         * itself.
         */
        val showDialog: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
        /**
         * The Void type means the posted value can only be null, and observers react to the event
         * itself.
         */
        val dismissDialog: SingleLiveEvent<Void> by lazy { SingleLiveEvent<Void>() }
        val toastEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
        val msgEvent: SingleLiveEvent<DefaultMessage> by lazy { SingleLiveEvent<DefaultMessage>() }
        val completeEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }

    }
}
