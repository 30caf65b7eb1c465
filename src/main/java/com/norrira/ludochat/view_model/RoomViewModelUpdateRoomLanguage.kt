/*
 * Passes a room's language id list to the gateway repository and returns its response as is, with
 * no retry or error handling.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse

/**
 * 房间设置多语言列表请求方法封装
 */
internal class RoomViewModelUpdateRoomLanguage(
    private val roomId:Long,
    private val languageIdList:List<Int>
) {
    suspend operator fun invoke(): ApiResponse<Int> {
        return RoomGatewayProtoRepository.updateRoomLanguages(roomId, languageIdList)
    }
}
