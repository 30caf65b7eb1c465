package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * ApiResponse 的 data 字段可能为 null，在此统一处理：
 * 若 data 为 null，则转换为 false，确保后续逻辑不会收到 null 值。
 *
 * [SortOfUserGiftsMapCollector] 实现了 FlowCollector<T>，用于接收上游流的值并向下游发射转换后的结果。
 */

class SortOfUserGiftsMapFlow(private val upstream: Flow<ApiResponse<Boolean>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a new upstream collection, and every response becomes exactly one
        // Boolean downstream.
        upstream.collect(SortOfUserGiftsMapCollector(collector))
    }
}
