package app.common.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls a suspending Retrofit service method declared in Java (its last parameter is the
 * Continuation) from a coroutine: `callService { api.getUserInfo(id, it) }`.
 */
suspend fun <T> callService(call: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn(call)
