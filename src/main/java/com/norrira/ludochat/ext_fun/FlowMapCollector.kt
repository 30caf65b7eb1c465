/*
 * Wraps each collected value as a successful Result holding an ApiResponse and forwards it
 * downstream.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.base.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class FlowMapCollector<T>(
    private val downstream: FlowCollector<Result<ApiResponse<*>>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not an ApiResponse throws ClassCastException here.
        val response = value as ApiResponse<*>
        downstream.emit(Result.success(response))
    }
}
