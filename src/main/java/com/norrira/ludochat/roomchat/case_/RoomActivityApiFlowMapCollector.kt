/*
 * Adapts a collector of nullable values to take Result values, emitting the success value, or null
 * on failure.
 */
package com.norrira.ludochat.roomchat.case_

import kotlinx.coroutines.flow.FlowCollector

/** Delegating collector for [RoomActivityApiFlow]. */
class RoomActivityApiFlowMapCollector<T : Any>(private val collector: FlowCollector<T?>) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        collector.emit(value.getOrNull())
    }
}
