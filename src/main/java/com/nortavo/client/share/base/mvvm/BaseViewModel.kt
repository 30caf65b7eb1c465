/*
 * Base for view models that hold one state of type VS and publish each new value through a
 * replaying shared flow. updateState builds the next state from the current one, carries over its
 * diff memory, stores it in stateValue and emits it. Observers are kept in a local list instead of
 * going through the bridge: onCreate notifies them before onCreating runs, and onDestroy cancels
 * the scope, notifies them, clears the list and then calls onDestroying.
 */
package com.nortavo.client.share.base.mvvm

import com.nortavo.client.share.base.lifecycle.observer.ILifeCycleObserver
import com.nortavo.client.share.base.lifecycle.observer.IPageLifeCycleObserver
import com.nortavo.client.share.di.logger

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * [VS] View State ViewModel 页面状态
 */
abstract class BaseViewModel<VS : BaseViewState> : ILifeCycleObserver {
    /**
     * Holds no duplicates, because addObserver checks before adding, so each observer gets one
     * callback per event.
     */
    private val lifeCycleObserverList = mutableListOf<IPageLifeCycleObserver>()

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, Main.immediate runs work
     * at once when already on the main thread, and the handler only logs uncaught exceptions from
     * launched coroutines.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + object : CoroutineExceptionHandler {
        override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.d("BaseViewModel", "CoroutineExceptionHandler got $exception in context $context")
        }
    })

    /**
     * Set during construction by the abstract initialViewState, so an override must not read
     * fields of the subclass, which are not yet initialized at that point.
     */
    var stateValue: VS = initialViewState()

    /**
     * replay = 1 hands a late collector the latest state; tryEmit succeeds while up to 64 extra
     * values are buffered for slow collectors and returns false, dropping the value, once that
     * buffer is full.
     */
    private val _state = MutableSharedFlow<VS>(replay = 1, extraBufferCapacity = 64)
    open val state: Flow<VS> = _state.asSharedFlow()

    open fun updateState(block: VS.() -> VS) {
        val newState = stateValue.block()
        // When block returns the same instance, the copy is skipped, because copyLastValuesFrom
        // clears its own map first and would then copy from that emptied map, losing the diff
        // memory.
        if (newState !== stateValue) newState.copyLastValuesFrom(stateValue)
        stateValue = newState
        _state.tryEmit(stateValue)
    }

    /**
     * Nothing is emitted until the first updateState, so this pushes the current state, initially
     * from initialViewState, into the replay cache.
     */
    fun emitDefaultViewState() {
        _state.tryEmit(stateValue)
    }

    abstract fun initialViewState(): VS

    open fun onCreating() {

    }

    open fun onDestroying() {

    }

    override fun addObserver(lifeCycleObserver: IPageLifeCycleObserver) {
        if (!lifeCycleObserverList.contains(lifeCycleObserver))
            lifeCycleObserverList.add(lifeCycleObserver)
    }

    final override fun onCreate() {
        lifeCycleObserverList.forEach {
            it.onCreate()
        }
        onCreating()
    }

    final override fun onDestroy() {
        // The scope is cancelled before observers and onDestroying run, so coroutines started in
        // scope from those callbacks are cancelled immediately.
        scope.cancel()
        lifeCycleObserverList.forEach {
            it.onDestroy()
        }
        // Clearing releases the observers, and a repeated onDestroy then notifies none of them.
        lifeCycleObserverList.clear()

        onDestroying()
    }

    override fun removeObserver(lifeCycleObserver: IPageLifeCycleObserver) {
        if (lifeCycleObserverList.contains(lifeCycleObserver))
            lifeCycleObserverList.remove(lifeCycleObserver)
    }
}
