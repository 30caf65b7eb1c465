package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomTopCardModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts any upstream flow into a flow of RoomTopCardModel, mapping each value as the upstream
 * emits it.
 */
class RoomSetTopListMapFlow<T>(
    private val sourceFlow: Flow<T>
) : Flow<RoomTopCardModel> {

    override suspend fun collect(collector: FlowCollector<RoomTopCardModel>) {
        val wrapCollector = RoomSetTopListMapCollector<T>(
            collector = collector,
        )
        // Each collect starts a new upstream collection.
        sourceFlow.collect(wrapCollector)
    }
}
