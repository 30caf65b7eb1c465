package com.norrira.ludochat.network.socket

import com.norrira.ludochat.api.Api
import com.norrira.ludochat.api.RoomApiService

/**
 * 获取房间资料信息
 */
internal suspend fun fetchRoomProfile(roomid: Long) =
    Api.createApi(RoomApiService()).getRoomProfileInfo(roomid)
