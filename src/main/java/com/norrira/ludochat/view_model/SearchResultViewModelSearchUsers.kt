package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.toUnicodeEscapes
import com.norrira.ludochat.model.SearchUserModel
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one response per call into the collecting flow.
 */
internal suspend fun FlowCollector<ApiResponse<List<SearchUserModel>>>.searchUsers(value: String, pageIndex: Int) {
    // The search request receives the escaped keyword, never the raw input.
    val keyword = value.toUnicodeEscapes()
    // Waits for the gateway login state (logging in when needed) before running the search request
    val result = syncPremiseGateway {
        RoomGatewayProtoRepository.searchUsers(keyword, pageIndex)
    }
    emit(result)
}
