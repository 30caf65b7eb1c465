/*
 * Sends one request, with no retry, to switch member auto-clean on or off for a room and returns
 * the repository's response as it is.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse

private class SetRoomMemberAutoCleanOperationRequest(
    private val isOpenAuto: Boolean,
    private val roomId: Long,
) {
    suspend operator fun invoke(): ApiResponse<Any> {
        return RoomGatewayProtoRepository.setRoomMemberAutoCleanOperation(isOpenAuto, roomId)
    }
}
