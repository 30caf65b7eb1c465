/*
 * Turns each list of gift extend replies into a map from gift ID to its rankings and passes the
 * map on.
 */
package com.norrira.ludochat.view_model

import com.norrira.proto.GiftExtendReply
import com.norrira.proto.RankingReply
import kotlinx.coroutines.flow.FlowCollector

class RoomGiftRankingCollector(
    private val collector: FlowCollector<Map<Int, List<RankingReply>>>,
) : FlowCollector<List<GiftExtendReply>> {
    override suspend fun emit(value: List<GiftExtendReply>) {
        // When two replies share a gift ID, associate keeps the later one's rankings.
        collector.emit(value.associate { it.giftId to it.rankingsList })
    }
}
