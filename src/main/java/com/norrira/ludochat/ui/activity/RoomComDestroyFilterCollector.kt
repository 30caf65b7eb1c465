/*
 * Wraps a downstream collector. False values return without emitting, and true ones suspend until
 * the wrapped collector takes them.
 */
package com.norrira.ludochat.ui.activity

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only `true` values. */
class RoomComDestroyFilterCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
