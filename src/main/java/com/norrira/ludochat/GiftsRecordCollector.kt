/*
 * Unwraps each API response for a downstream collector, passing on only the record list from its
 * payload.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import com.norrira.proto.GiftCollectionRecordData
import com.norrira.proto.GiftCollectionRecordReply
import kotlinx.coroutines.flow.FlowCollector

class GiftsRecordCollector(
    private val collector: FlowCollector<List<GiftCollectionRecordData>?>
) : FlowCollector<ApiResponse<GiftCollectionRecordReply>> {

    override suspend fun emit(value: ApiResponse<GiftCollectionRecordReply>) {

        // A response with no data gives null, which is still emitted, so every response produces
        // one downstream value.
        val response = value.data?.dataList

        collector.emit(response)

    }

}
