package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomAdminRight
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.network.toResult

/**
 * Requests the admin rights for [roomId] through the gateway.
 *
 * [syncPremiseGateway] waits for the gateway login state first, logs in again when needed
 * and retries once after a re-login if the request ends in a client error.
 */
suspend fun roomAdminPermissionRequest(
    roomId: Long
): Result<ApiResponse<RoomAdminRight>> {
    // Keep the gateway call inside this block; outside it, the login wait and the retry after
    // re-login would not apply.
    val apiResult: ApiResponse<RoomAdminRight> = syncPremiseGateway {
        RoomGatewayProtoRepository.getRoomAdminPermission(roomId)
    }

    return apiResult.toResult()
}
