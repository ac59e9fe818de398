/*
 * Gives models a cache-first fetch: cacheNetCall returns stored data when isCached accepts it, or
 * else fetches, throws ResponseThrowable on failure, then stores and returns the result.
 */
package com.dravevel.mvvm.base

import com.dravevel.mvvm.network.ResponseThrowable

open class BaseModel {

    suspend fun <T> cacheNetCall(net: suspend () -> BaseResponse<T>,
                                 get: suspend () -> T?,
                                 set: suspend (T) -> Unit,
                                 isCached: (T?) -> Boolean = { it != null }): T {
        val data = get()
        // isCached must reject null, because accepted data is unwrapped with !!.
        if (isCached.invoke(data)) return data!!
        val res = net.invoke()
        if (!res.isSuccess()) throw ResponseThrowable(res)
        return res.data().apply { set.invoke(this) }
    }
}
