/*
 * Contract for a holder that exposes prop state, message and room-id streams, and supports connect
 * and disconnect.
 */
package com.norrira.ludochat.manager

import app.broadcast.ConsumableEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PropsStateHolder {
    val propsState: StateFlow<GrowthBonusState>
    val messageEvents: SharedFlow<String>
    val roomIdState: StateFlow<ConsumableEvent<Long>>

    fun connect()

    fun disconnect()
}
