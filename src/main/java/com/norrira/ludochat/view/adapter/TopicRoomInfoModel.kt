package com.norrira.ludochat.view.adapter

import androidx.annotation.Keep
import com.norrira.ludochat.model.RoomInfoModel

/**
 * 房间话题详情模型
 */
@Keep
class TopicRoomInfoModel(
    val fDesc: String,
    val roomInfo: RoomInfoModel
)
