/*
 * Turns a flow of prop-honor replies into a flow of their data lists by wrapping each downstream
 * collector, so the mapping runs each time the flow is collected.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import com.norrira.proto.UserPropHonorReply
import com.norrira.proto.UserPropHonorReplyData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserGiftsFlow(private val source: Flow<ApiResponse<UserPropHonorReply>>) :
    Flow<List<UserPropHonorReplyData>?> {

    override suspend fun collect(collector: FlowCollector<List<UserPropHonorReplyData>?>) {
        source.collect(UserGiftsFlowCollector(collector))
    }
}
