/*
 * Maps each of the six lifecycle events to its own callback through the annotation-based
 * LifecycleObserver API, for implementers added to a lifecycle.
 */
package com.norrira.ludochat.ui.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface ILifeCycleObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onActCreate()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActPause()

    /**
     * Start is dispatched before resume, whatever the declaration order here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onActStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onActStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActDestroy()
}
