/*
 * Wraps a LifecycleRegistry so room code can drive a lifecycle by events (start, resume, pause,
 * stop, destroy) or by setting a state directly. In debug builds each transition runs inside
 * runCatching, so a registry exception is swallowed; in release builds it propagates to the
 * caller. Observers added through registerObserver are also kept in a set, so destroy can remove
 * every one of them right after ON_DESTROY.
 */
package app.room

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.norrira.ludochat.ext_fun.isDebugBuild

open class RoomLifecycleOwner : LifecycleOwner {

    internal val lifecycleTag: String = "RoomSpecificLifecycle"


    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * Read straight from the registry, so it reflects the last event or state applied.
     */
    val currentState: Lifecycle.State get() = lifecycle.currentState

    open fun setState(state: Lifecycle.State) {
        if (isDebugBuild()) {
            runCatching { lifecycleRegistry.currentState = state }
        } else {
            lifecycleRegistry.currentState = state
        }
    }

    /**
     * Holds only observers added via registerObserver; observers added to lifecycle directly are
     * left alone by removeAllObservers.
     */
    private val observers = mutableSetOf<LifecycleObserver>()

    fun registerObserver(observer: LifecycleObserver) {
        observers.add(observer)
        lifecycleRegistry.addObserver(observer)
    }

    // Only a created lifecycle is destroyed; its registered observers are dropped with it
    open fun destroy() {
        with(lifecycleRegistry) {
            // DESTROYED and INITIALIZED are both below CREATED, so an unstarted or already
            // destroyed owner returns here and a second destroy does nothing.
            if (!currentState.isAtLeast(Lifecycle.State.CREATED)) {
                return
            }
            if (isDebugBuild()) {
                runCatching { handleLifecycleEvent(Lifecycle.Event.ON_DESTROY); removeAllObservers(lifecycleRegistry) }
            } else {
                handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                removeAllObservers(lifecycleRegistry)
            }
        }
    }

    open fun pause() {
        if (isDebugBuild()) {
            runCatching { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE) }
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
    }

    open fun resume() {
        if (isDebugBuild()) {
            runCatching { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
    }

    open fun stop() {
        if (isDebugBuild()) {
            runCatching { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP) }
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }

    open fun start() {
        if (isDebugBuild()) {
            runCatching { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START) }
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
    }

    /**
     * Removes each tracked observer from the given lifecycle, then empties the set so a later call
     * has nothing left to remove.
     */
    fun removeAllObservers(lifecycleRegistry: Lifecycle) {
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            lifecycleRegistry.removeObserver(iterator.next())
        }
        observers.clear()
    }
}
