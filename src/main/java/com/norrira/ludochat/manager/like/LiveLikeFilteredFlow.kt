/*
 * Lazily filters an upstream like flow: nothing runs until collect is called, and each collect
 * starts a fresh upstream collection through LiveLikeFilterCollector.
 */
package com.norrira.ludochat.manager.like

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤后的点赞数据流
 * 
 * 过滤规则：
 * - updateType == 2
 * - likeCount <= 1000
 */
@JvmInline
internal value class LiveLikeFilteredFlow(
    private val upstream: Flow<RoomLikeCount2>
) : Flow<RoomLikeCount2> {
    
    override suspend fun collect(collector: FlowCollector<RoomLikeCount2>) {
        // A new filter wraps each downstream collector, so every subscriber gets filtered values.
        upstream.collect(LiveLikeFilterCollector(collector))
    }
}
