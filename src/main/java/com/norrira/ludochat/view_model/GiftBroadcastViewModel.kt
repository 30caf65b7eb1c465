/*
 * Fetches the gift broadcast list and keeps the room websocket value from the latest reply for
 * readers of this view model.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.proto.GiftBroadcast
import com.norrira.proto.GiftBroadcastListReply

class GiftBroadcastViewModel : BaseViewModel() {
    var roomWebSocket: String = ""
        private set

    suspend fun giftBroadcasts(pageIndex: Int): ApiResponse<List<GiftBroadcast>> {
        val response = RoomGatewayProtoRepository.giftBroadcastList()

        val reply: GiftBroadcastListReply? = response.data
        // A reply without data resets roomWebSocket to empty rather than keeping an earlier value.
        roomWebSocket = reply?.roomWebSocket.orEmpty()
        val items = reply?.giftsList ?: emptyList()
        return ApiResponse(response.code, response.message, items)
    }

}
