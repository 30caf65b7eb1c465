/*
 * Turns a flow of responses into a flow of strings by collecting the upstream through
 * ShareRoomReportMapCollector on every collect.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShareRoomReportMappedFlow(private val flow: Flow<ApiResponse<*>>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(ShareRoomReportMapCollector(collector))
    }
}
