/*
 * Variant of BaseViewModel that publishes state through a conflating StateFlow and adds a buffered
 * channel for events the view consumes once.
 */
package com.nortavo.client.share.base.mvvm

import com.nortavo.client.share.base.lifecycle.observer.ILifeCycleObserver

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * [VS] View State ViewModel 页面状态
 */
abstract class EventViewModel<VS : BaseViewState> : BaseViewModel<VS>(), ILifeCycleObserver {

    /**
     * Seeded with stateValue, which the base constructor has already set; StateFlow skips a new
     * value that equals the current one by equals.
     */
    private val _eventState = MutableStateFlow(stateValue)
    override val state: Flow<VS> = _eventState.asStateFlow()

    /**
     * Holds up to 64 undelivered events; receiveAsFlow gives each event to only one collector.
     */
    private val _event: Channel<Any> by lazy { Channel<Any>(capacity = 64) }
    val event: Flow<Any> = _event.receiveAsFlow()

    fun sendViewEvent(event: Any) {
        // When the buffer is full or the channel is closed, trySend fails and the event is dropped
        // without an error.
        _event.trySend(event)
    }

    override fun updateState(block: VS.() -> VS) {
        val newState = stateValue.block()
        if (newState !== stateValue) newState.copyLastValuesFrom(stateValue)
        stateValue = newState

        _eventState.update { newState }
    }

}
