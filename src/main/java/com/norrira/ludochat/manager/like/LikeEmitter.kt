/*
 * Adapts a LiveLikeManager into a FlowCollector, so a like-count flow can be collected straight
 * into the manager's shared flow.
 */
package com.norrira.ludochat.manager.like

import kotlinx.coroutines.flow.FlowCollector

/**
 * 点赞数据流的发送器（将点赞计数更新转发到 manager 的共享流）
 */
@JvmInline
internal value class LikeEmitter(private val manager: LiveLikeManager) : FlowCollector<RoomLikeCount2> {
    
    /**
     * Uses tryEmit, so emit never suspends the upstream collector, and the Boolean that tryEmit
     * returns is not checked.
     */
    override suspend fun emit(value: RoomLikeCount2) {
        manager.likeCountShareFlow.tryEmit(value)
    }
}
