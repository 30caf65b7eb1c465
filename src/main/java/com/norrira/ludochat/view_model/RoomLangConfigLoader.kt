/*
 * Loads the room language config list by passing the gateway repository's response through
 * unchanged.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.LangConfigModel

suspend fun loadRoomLangConfigList(): ApiResponse<List<LangConfigModel>> {
    return RoomGatewayProtoRepository.getRoomLangConfigList()
}
