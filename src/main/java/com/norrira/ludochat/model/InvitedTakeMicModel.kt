package com.norrira.ludochat.model

/**
 * 请求上麦
 */
data class InvitedTakeMicModel(var from: RoomUserModel? = null, var micorder: Int = 0)
