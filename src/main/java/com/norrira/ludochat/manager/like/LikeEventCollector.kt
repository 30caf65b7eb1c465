/*
 * Forwards each collected like-count event to the manager's likeCountShareFlow via tryEmit,
 * discarding the returned result.
 */
package com.norrira.ludochat.manager.like

import kotlinx.coroutines.flow.FlowCollector

internal class LikeEventCollector(
    private val manager: LiveLikeManager
) : FlowCollector<RoomLikeCount2> {
    suspend fun emitLike(event: RoomLikeCount2) {
        manager.likeCountShareFlow.tryEmit(event)
    }

    override suspend fun emit(value: RoomLikeCount2) {
        emitLike(value)
    }
}
