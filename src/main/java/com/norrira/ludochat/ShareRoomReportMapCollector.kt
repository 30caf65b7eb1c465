/*
 * Passes each response's data downstream as a String, substituting an empty string for null data.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class ShareRoomReportMapCollector(private val collector: FlowCollector<String>) :
    FlowCollector<ApiResponse<*>> {
    override suspend fun emit(value: ApiResponse<*>) {
        collector.emit(value.data as String? ?: "")
    }
}
