/*
 * Wraps a flow of gift extend replies as a flow of per-gift ranking maps, converting each list
 * through RoomGiftRankingCollector.
 */
package com.norrira.ludochat.view_model

import com.norrira.proto.GiftExtendReply
import com.norrira.proto.RankingReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomGiftRankingFlow(
    private val flow: Flow<List<GiftExtendReply>>,
) : Flow<Map<Int, List<RankingReply>>> {
    override suspend fun collect(collector: FlowCollector<Map<Int, List<RankingReply>>>) {
        // Every collect starts a new upstream collection, and nothing is cached between
        // collectors.
        flow.collect(RoomGiftRankingCollector(collector))
    }
}
