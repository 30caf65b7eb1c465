package com.app.common.util

/**
 * Told when the owner it is bound to is destroyed.
 */
interface LifecycleCallback {
    fun onDestory()
}
