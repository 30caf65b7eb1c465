package com.norrira.ludochat.view.h5

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.isTrue
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect permit result from API and emit boolean to flow
 */
internal class PermitResultCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Result<ApiResponse<String>>> {
    override suspend fun emit(value: Result<ApiResponse<String>>) {
        // A failed Result and null data both become an empty string before isTrue, so they are
        // treated alike.
        val data = value.getOrNull()?.data ?: ""
        collector.emit(data.isTrue())
    }
}
