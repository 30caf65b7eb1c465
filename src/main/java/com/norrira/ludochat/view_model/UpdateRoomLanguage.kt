/*
 * Forwards a room's language ids to the room gateway and returns its response unchanged, without
 * retry or error dispatch.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse

suspend fun updateRoomLanguage(
    roomId: Long,
    languageIdList: MutableList<Int>
): ApiResponse<Int> {
    return RoomGatewayProtoRepository.updateRoomLanguages(
        roomId, languageIdList
    )
}
