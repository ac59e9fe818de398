/*
 * Runs a block in a child scope, with optional start, error and finally callbacks. A failure goes
 * to onError only while the caller's Job is still active; otherwise it is printed. Exceptions
 * thrown by onError are printed and swallowed. onFinally runs once on each path.
 */
package com.telvirel.coroutine

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

internal suspend inline fun launchWithCallbacks(
    noinline onStart: (() -> Unit)?,
    crossinline block: suspend CoroutineScope.() -> Unit,
    noinline onFinally: (() -> Unit)?,
    noinline onError: ((Throwable) -> Unit)?) {
    try {
        coroutineScope {
            onStart?.invoke()
            block()
        }
    } catch (e: Throwable) {
        try {
            if (onError != null) {
                // 协程已不活跃时只打印异常，不回调 onError
                val isCancellation = coroutineContext[Job]?.let { !it.isActive }?.also {
                    if (it) e.printStackTrace()
                } ?: false
                if (!isCancellation) {
                    try {
                        onError.invoke(e)
                    }  catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            } else {
                e.printStackTrace()
            }
        } finally {
            onFinally?.invoke()
        }
        // Returning here keeps onFinally from running a second time below.
        return
    }
    onFinally?.invoke()
}
