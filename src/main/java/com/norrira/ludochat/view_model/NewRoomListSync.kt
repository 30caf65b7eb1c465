package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
/**
 * Loads one page of new rooms through the shared gateway helper [syncPremiseGateway], which
 * retries the request, turns failures into an error [ApiResponse] and, when [autoHandError]
 * is set, reports the last error on the main dispatcher.
 */
internal suspend fun syncNewRoomList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> =
    syncPremiseGateway(
        config = config,
        specialHandler = gatewayErrorIgnoreInternalHandle,
        autoHandError = autoHandError,
    ) { RoomGatewayProtoRepository.getNewRoomList(pageIndex) }
