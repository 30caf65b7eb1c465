/*
 * Forwards to RoomGatewayProtoRepository.getPermitActivity and returns its string response as is.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse

suspend fun roomPassEnterStateApiFlow(): ApiResponse<String> {
    return RoomGatewayProtoRepository.getPermitActivity()
}
