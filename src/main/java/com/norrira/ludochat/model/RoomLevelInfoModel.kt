package com.norrira.ludochat.model

import com.norrira.ludochat.base.BaseApiBean

/**
 * The answer of the room level progress request (ludoroom/bar/BarLevelProgress): its code and
 * message; no caller reads further fields.
 */
class RoomLevelInfoModel : BaseApiBean<RoomLevelInfoModel>()
