/*
 * Adapts a VideoGameState collector stage into a Boolean stream by passing on only each state's
 * isOpened flag.
 */
package com.norrira.ludochat.manager.component.game.youtube

import kotlinx.coroutines.flow.FlowCollector

internal class ElevationBoolCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<VideoGameState> {
    override suspend fun emit(value: VideoGameState) {
        collector.emit(value.isOpened)
    }
}
