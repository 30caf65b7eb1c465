/*
 * Stores each gift box resource reply received from a flow into giftBoxResourceState, replacing
 * the previous reply, and emit simply forwards to onGiftBoxReply.
 */
package com.norrira.ludochat.manager

import com.raldelor.logtools.LogTools
import com.norrira.proto.GiftBoxResourceReply
import kotlinx.coroutines.flow.FlowCollector

class GiftBoxReplyCollector(private val business: NormalRoomBusiness) : FlowCollector<GiftBoxResourceReply> {

    override suspend fun emit(value: GiftBoxResourceReply) {
        onGiftBoxReply(value)
    }

    suspend fun onGiftBoxReply(giftBoxResourceReply: GiftBoxResourceReply) {
        LogTools.logDebug(business.TAG) { "fetch giftBoxRes:$giftBoxResourceReply" }
        business.giftBoxResourceState.value = giftBoxResourceReply
    }
}
