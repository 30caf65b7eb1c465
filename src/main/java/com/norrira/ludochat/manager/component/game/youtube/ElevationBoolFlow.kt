/*
 * Wraps a VideoGameState flow as a cold Boolean flow, so each collect runs the source afresh
 * through ElevationBoolCollector.
 */
package com.norrira.ludochat.manager.component.game.youtube

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ElevationBoolFlow(private val source: Flow<VideoGameState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ElevationBoolCollector(collector))
    }
}
