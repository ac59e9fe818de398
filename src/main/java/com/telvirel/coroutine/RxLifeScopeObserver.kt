/*
 * Lifecycle observer whose callback ignores every event, so registering it only adds a listener.
 */
package com.telvirel.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 说明：只是为了监听生命周期
 */
internal class RxLifeScopeObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
