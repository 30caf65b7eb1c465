/*
 * Sends the room's auto-clean on/off setting straight to the gateway repository, with no retry or
 * error handling.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse

internal suspend fun setRoomMemberAutoCleanOperation(isOpenAuto: Boolean, roomId: Long): ApiResponse<Any> {
    return RoomGatewayProtoRepository
        .setRoomMemberAutoCleanOperation(isOpenAuto, roomId)
}
