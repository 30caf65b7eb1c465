/*
 * Forwards each reply's data list downstream, emitting null when the response has no data, so
 * every upstream value yields exactly one emission.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import com.norrira.proto.UserPropHonorReply
import com.norrira.proto.UserPropHonorReplyData

import kotlinx.coroutines.flow.FlowCollector

class UserGiftsFlowCollector(private val collector: FlowCollector<List<UserPropHonorReplyData>?>) :
    FlowCollector<ApiResponse<UserPropHonorReply>> {

    override suspend fun emit(value: ApiResponse<UserPropHonorReply>) {
        val list = value.data?.dataList

        collector.emit(list)
    }

}
