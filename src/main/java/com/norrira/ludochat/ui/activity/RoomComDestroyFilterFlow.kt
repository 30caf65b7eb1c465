package com.norrira.ludochat.ui.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Filters the destroy-state flow down to its `true` values. */
private class RoomComDestroyFilterFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each downstream collector gets its own filtering wrapper, keeping collections
        // independent.
        flow.collect(RoomComDestroyFilterCollector(collector))
    }
}
