package com.norrira.ludochat.manager.component.game.youtube

import kotlinx.coroutines.flow.FlowCollector

// A missing value is passed on as 0.
internal class ElevationIntCollector(private val collector: FlowCollector<Int>) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // Downstream therefore cannot tell a missing value from a real 0.
        collector.emit(value ?: 0)
    }
}
