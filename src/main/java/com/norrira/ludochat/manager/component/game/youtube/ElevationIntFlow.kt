/*
 * Turns a nullable Int flow into a non-null one, so each collect re-runs the source and maps null
 * to 0.
 */
package com.norrira.ludochat.manager.component.game.youtube

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ElevationIntFlow(private val source: Flow<Int?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(ElevationIntCollector(collector))
    }
}
