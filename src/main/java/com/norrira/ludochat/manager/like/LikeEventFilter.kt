/*
 * Wraps a like-count event flow, filtering the source again on every collection.
 */
package com.norrira.ludochat.manager.like

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

internal class LikeEventFilter(
    private val source: Flow<RoomLikeCount2>
) : Flow<RoomLikeCount2> {
    override suspend fun collect(collector: FlowCollector<RoomLikeCount2>) {
        // Types 0 and 1 always pass; type 2 needs likeCount above 1000 (1000 is dropped, 1001
        // kept); any other type is dropped.
        source.filter { event ->
            event.updateType == 0
                    || event.updateType == 1
                    || (event.updateType == 2
                    && event.likeCount > 1000)
        }.collect(collector)
    }
}
