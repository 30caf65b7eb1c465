/*
 * Tracks foreground state once init has run. The observer is registered on the main thread. After
 * that, onStart and onStop of the process lifecycle flip a volatile flag, and isAppForeground can
 * read it from any thread.
 */
package com.common.support.applifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Follows whether the app is in the foreground, from the process lifecycle.
 */
object AppLifecycleManager {

    @Volatile
    private var isForeground = false
    private var isInitialized = false

    @Synchronized
    fun init() {
        if (isInitialized) return
        isInitialized = true
        // addObserver must run on the main thread, so registration is posted. Until the post runs,
        // isAppForeground reports false.
        Handler(Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    isForeground = true
                }

                override fun onStop(owner: LifecycleOwner) {
                    isForeground = false
                }
            })
        }
    }

    fun isAppForeground(): Boolean = isForeground
}
