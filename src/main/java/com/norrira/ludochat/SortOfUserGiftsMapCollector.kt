package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * ApiResponse 的 data 字段可能为 null，在此统一处理：
 * 若 data 为 null，则转换为 false，确保后续逻辑不会收到 null 值。
 */
suspend fun FlowCollector<Boolean>.collectorEmit(state: ApiResponse<Boolean>) {
    emit(state.data ?: false)
}

class SortOfUserGiftsMapCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the ApiResponse type is checked at runtime; any other value throws
        // ClassCastException here.
        @Suppress("UNCHECKED_CAST") val result = (value as ApiResponse<Boolean>)
        collector.collectorEmit(result)
    }
}
