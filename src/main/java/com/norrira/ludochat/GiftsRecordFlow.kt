/*
 * Maps a flow of gift record API responses to a flow of their nullable record lists.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import com.norrira.proto.GiftCollectionRecordData
import com.norrira.proto.GiftCollectionRecordReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GiftsRecordFlow(
    private val source: Flow<ApiResponse<GiftCollectionRecordReply>>
) : Flow<List<GiftCollectionRecordData>?> {

    override suspend fun collect(collector: FlowCollector<List<GiftCollectionRecordData>?>) {
        // Each response passes through a new GiftsRecordCollector, and a null list marks a
        // response without data.
        source.collect(GiftsRecordCollector(collector))
    }

}
