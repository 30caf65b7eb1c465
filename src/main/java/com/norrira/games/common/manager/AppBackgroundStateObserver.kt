/*
 * Forwards app-wide foreground and background changes to registered listeners. Calling
 * registerLifecycleObserver once hooks the process lifecycle, so each ON_START or ON_STOP goes
 * through onLifecycleEvent and dispatchBackgroundState to every entry in the shared listeners
 * list.
 */
package com.norrira.games.common.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import util.Logger
import appstate.AppStateListener

/**
 * 监听应用整体前后台状态变化
 */
object AppBackgroundStateObserver {
    @JvmField
    var observerRegistered = false

    @JvmField
    val listeners = ArrayList<AppStateListener>()

    @JvmStatic
    fun registerLifecycleObserver() {
        // The flag ensures only one observer is ever added, so repeated calls don't dispatch each
        // event twice.
        if (observerRegistered) return
        observerRegistered = true

        ProcessLifecycleOwner.get().lifecycle.addObserver(
            LifecycleEventObserver { owner, event ->
                onLifecycleEvent(owner, event)
            }
        )
    }


    @JvmStatic
    fun onLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // ProcessLifecycleOwner reports ON_STOP once no activity is started, and ON_START when
            // the first one starts.
            Lifecycle.Event.ON_STOP -> dispatchBackgroundState(true)
            Lifecycle.Event.ON_START -> dispatchBackgroundState(false)
            else -> Unit
        }
    }

    /**
     * 添加监听
     */
    @JvmStatic
    fun addListener(listener: AppStateListener) {
        // Duplicates, as judged by equals, are ignored, so each listener is called once per
        // change.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }


    fun dispatchBackgroundState(isBackground: Boolean) {
        Logger.d(
            "AppBackgroundStateObserver2",
            "dispatch background:$isBackground",
        )
        // The loop runs over a copy, so listeners added during dispatch don't disturb it. When
        // isBackground is true, takeIf yields the listener and onBackground is called. When it is
        // false, takeIf yields null, so onForeground is called.
        listeners.toList().forEach { it.takeIf { _ -> isBackground }?.onBackground() ?: it.onForeground() }
    }

}
