/*
 * Contract for a component that is controlled through start and stop and exposes three streams:
 * string events, a consumable countdown value and the growth bonus state.
 */
package com.norrira.ludochat.manager

import app.broadcast.ConsumableEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface EventCodeSender {

    fun start()

    val eventFlow: SharedFlow<String>

    val countdownFlow: StateFlow<ConsumableEvent<Long>>

    val bonusStateFlow: StateFlow<GrowthBonusState>

    fun stop()
}
