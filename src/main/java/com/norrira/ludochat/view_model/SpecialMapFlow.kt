package com.norrira.ludochat.view_model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns a [Flow] that emits the result of [transform] for each value of the original flow.
 */
inline fun <T> Flow<T>.specialMap(crossinline transform: suspend (value: T) -> Result<String>): Flow<Result<String>> {
    return object : Flow<Result<String>> {
        override suspend fun collect(collector: FlowCollector<Result<String>>) {
            // Each upstream value is transformed and emitted in order; upstream waits until the
            // collector finishes.
            this@specialMap.collect { value -> collector.emit(transform(value)) }
        }
    }
}
