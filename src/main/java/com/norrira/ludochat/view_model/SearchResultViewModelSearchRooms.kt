package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.toUnicodeEscapes
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: the request runs only when collected, and runs again on each new collection.
 */
fun searchRooms(value: String, pageIndex: Int): Flow<ApiResponse<List<RoomInfoModel>>> = flow {
    // Only the converted keyword reaches the API; the raw value is never sent.
    val keyword = value.toUnicodeEscapes()
    // Waits for the gateway login state, then runs the search request and emits its single result.
    emit(syncPremiseGateway { RoomGatewayProtoRepository.searchRooms(keyword, pageIndex) })
}
