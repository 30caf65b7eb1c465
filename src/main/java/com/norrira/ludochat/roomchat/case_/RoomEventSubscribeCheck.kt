package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ActivityNoticeModel

internal suspend fun checkRoomEventSubscribe(
    model: ActivityNoticeModel,
): ApiResponse<Boolean> {
    // Only model.fID is checked; other model fields never affect the result.
    return RoomGatewayProtoRepository.checkActivityIsSubscribe(model.fID)
}
