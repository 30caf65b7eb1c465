/*
 * Drops like updates unless updateType is 2 and likeCount is at most 1000, and passes the rest
 * unchanged to the wrapped collector.
 */
package com.norrira.ludochat.manager.like

import kotlinx.coroutines.flow.FlowCollector

/**
 * 点赞数据过滤收集器（只收集满足条件的点赞更新）
 * 
 * 过滤规则：
 * - updateType 必须是 2
 * - likeCount 必须 <= 1000
 */
@JvmInline
internal value class LiveLikeFilterCollector(
    private val collector: FlowCollector<RoomLikeCount2>
) : FlowCollector<RoomLikeCount2> {
    
    override suspend fun emit(value: RoomLikeCount2) {
        if (value.updateType != 2) return
        // Example: a count of 1000 with type 2 passes, while a count of 1001, or any update of
        // type 1, is dropped.
        if (value.likeCount > 1000L) return
        collector.emit(value)
    }
}
