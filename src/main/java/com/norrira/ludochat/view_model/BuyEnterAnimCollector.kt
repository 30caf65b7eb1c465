package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.proto.BuyINRoomSpecialByUserIdReply
import kotlinx.coroutines.flow.FlowCollector

/** Body of the flow behind EnterAnimShopViewModel.buyEnterAnim: buys the enter animation and emits the reply. */
internal class BuyEnterAnimCollector(
    private val shopId: Int,
    private val useBirthdayDiscount: Int,
    private val useRoyalDiscount: Int,
    private val couponId: Int?
) {
    suspend fun collect(collector: FlowCollector<ApiResponse<BuyINRoomSpecialByUserIdReply>>) {
        // Each collection emits exactly one reply and calls fetch again, so collecting the flow
        // twice sends the purchase request twice.
        collector.emit(fetch())
    }

    // syncPremiseGateway waits up to 10 s for the gateway login, logs in again when there is no
    // gateway session and sends the request at most twice.
    private suspend fun fetch(): ApiResponse<BuyINRoomSpecialByUserIdReply> =
        syncPremiseGateway<BuyINRoomSpecialByUserIdReply> {
            // The discount flags and a null couponId are forwarded unchanged.
            RoomGatewayProtoRepository.buyInRoomSpecialByUserId(shopId, useBirthdayDiscount, useRoyalDiscount, couponId)
        }
}
