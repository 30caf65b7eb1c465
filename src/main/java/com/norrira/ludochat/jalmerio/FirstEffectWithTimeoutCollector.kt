/*
 * Reduces each incoming inner flow to one downstream value: its first entry, or null when that
 * flow completes empty or gives nothing within five seconds.
 */
package com.norrira.ludochat.jalmerio

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 对每个分支 [Flow] 在 **5 秒** 超时内取首条特效（`firstOrNull()`），超时则向下游发送 null。
 */
class FirstEffectWithTimeoutCollector(
    private val collector: FlowCollector<GiftQueueEntry?>
) : FlowCollector<Flow<GiftQueueEntry?>> {
    override suspend fun emit(value: Flow<GiftQueueEntry?>) {
        // Emission waits on this timed read, so inner flows are handled strictly one after
        // another.
        collector.emit(withTimeoutOrNull(5.toDuration(DurationUnit.SECONDS)) {
            value.firstOrNull()
        })
    }
}
