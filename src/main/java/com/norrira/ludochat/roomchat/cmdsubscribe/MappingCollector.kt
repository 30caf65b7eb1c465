/*
 * Adapts a flow of protobuf messages so each emitted message is mapped by transform and passed to
 * onSuccess.
 */
package com.norrira.ludochat.roomchat.cmdsubscribe

import com.google.protobuf.AbstractMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把收到的消息经 transform 后交给 onSuccess 的 collector。
 */
internal class MappingCollector<M : AbstractMessage, T>(
    private val onSuccess: suspend (T) -> Unit,
    private val transform: (M) -> T,
) : FlowCollector<M> {
    /**
     * transform → onSuccess 的串联。
     */
    suspend fun emitMapped(message: M) {
        // A throw from transform skips onSuccess and ends the collect.
        onSuccess(transform(message))
    }

    override suspend fun emit(value: M) {
        emitMapped(value)
    }
}
