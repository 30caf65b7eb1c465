/*
 * Lets any LifecycleOwner run a callback once its lifecycle reaches onDestroy.
 */
package com.common.support.applifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 在生命周期走到 onDestroy 时执行 callback
 */
fun LifecycleOwner.onDestroy(callback: () -> Unit) {
    // Each call adds a new observer that is never removed here, so two calls run both callbacks.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            callback()
        }
    })
}
