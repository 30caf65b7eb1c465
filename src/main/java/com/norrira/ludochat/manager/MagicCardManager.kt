/*
 * Wraps one gateway request in a cold flow, so every collection fetches again and gets a single
 * emission.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.MagicCard
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object MagicCardManager {

    /**
     * Fetches the magic card packages through the premise gateway and emits
     * the flattened [MagicCard] list. Each card takes the shop type and page
     * title of its package. If the response has no data, an empty list is
     * emitted.
     */
    fun getMagicCardFlow(): Flow<List<MagicCard>> = flow {
        val response = syncPremiseGateway { RoomGatewayProtoRepository.getMagicCardList() }

        val cards: List<MagicCard> = response.data?.flatMap { pack ->
            pack.children.forEach { card ->
                card.shopType = pack.shopType
                card.pageTitleName = pack.pageTitleName
            }
            // Order follows packages, then children; packages of 2 and 3 cards yield 5.
            pack.children
        } ?: ArrayList()

        emit(cards)
    }
}
