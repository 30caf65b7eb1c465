/*
 * Wraps a LifecycleRegistry so a caller can drive the lifecycle by hand through create, start,
 * resume, pause, stop and destroy; destroy drops the registry so the object can be used again.
 */
package com.norrira.ludochat.view.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class CommonLifecycle : LifecycleOwner {

    private var _lifecycleRegistry: LifecycleRegistry? = null
    /**
     * Built on first access; after destroy the next access builds a fresh registry in INITIALIZED,
     * and observers added earlier stay on the dropped one.
     */
    private val lifecycleRegistry
        get() = _lifecycleRegistry ?: LifecycleRegistry(this).also { _lifecycleRegistry = it }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    fun create() = lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

    fun start() = lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)

    fun resume() {
        // Setting the state directly moves the registry forward through any states not yet
        // reached, dispatching their events before ON_RESUME.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    fun pause() = lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)

    fun stop() = lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)

    fun destroy() {
        // Mark as destroyed and drop the registry; a new one is created on next access
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        this._lifecycleRegistry = null
    }
}
