package com.norrira.ludochat.service

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ActivityNoticeModel

/**
 * Loads the activity notice of a room through the gateway.
 */
class RoomEventNoticeFetcher(private val roomId: Long) {
    /**
     * Pull an event notice information.
     */
    suspend operator fun invoke(): ApiResponse<ActivityNoticeModel> {
        // Makes a single gateway call with no retry, and its response is returned unchanged.
        return RoomGatewayProtoRepository
            .getActivityNoticeCardOutput(roomId)
    }
}
