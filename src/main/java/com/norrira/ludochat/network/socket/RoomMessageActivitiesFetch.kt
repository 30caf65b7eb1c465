package com.norrira.ludochat.network.socket

import com.norrira.ludochat.api.Api
import com.norrira.ludochat.api.RoomApiService
import com.norrira.yallagames.StringDecoder

/**
 * 获取活动列表
 */
internal suspend fun fetchActivitiesInfo() =
    Api.createApi(RoomApiService()).getRoomActivitiesInfo(StringDecoder.decode(""))
