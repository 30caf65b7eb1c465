/*
 * Fetches the permit activity string from RoomGatewayProtoRepository and returns its ApiResponse
 * as it is.
 */
package com.norrira.ludochat.view.h5

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse

/**
 * Fetch permit activity
 */
internal suspend fun fetchPermitActivity(): ApiResponse<String> {
    return RoomGatewayProtoRepository.getPermitActivity()
}
