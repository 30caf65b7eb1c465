/*
 * Adapts an untyped flow to a flow of sender gift ranking lists by collecting the source with the
 * downstream collector wrapped in SenderGiftsRankCollector.
 */
package com.norrira.ludochat

import com.norrira.proto.GetSendPropUserRankingReplyData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SenderGiftsRankFlow(private val flow: Flow<*>) : Flow<List<GetSendPropUserRankingReplyData>?> {
    override suspend fun collect(
        collector: FlowCollector<List<GetSendPropUserRankingReplyData>?>
    ) {
        flow.collect(SenderGiftsRankCollector(collector))
    }
}
