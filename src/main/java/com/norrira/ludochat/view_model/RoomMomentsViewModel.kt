/*
 * Fetches room moments through RoomGatewayProtoRepository, tagged with this ViewModel's
 * current room id (getSavedValue()).
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.model.RoomMomentsModel

/**
 * 房间动态列表 ViewModel
 */
class RoomMomentsViewModel : BaseViewModel() {
    var page = 1

    suspend fun loadRoomMoments(curPage: Int): ApiResponse<List<RoomMomentsModel>> {
        // Sends both the page field and curPage; page starts at 1 and is not changed here.
        return RoomGatewayProtoRepository.getMomentsList(getSavedValue(), page, curPage)
    }
}
