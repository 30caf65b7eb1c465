package com.norrira.ludochat.view.adapter

/**
 * Where a topic card goes in a room list: in the middle of the first
 * [ITopicRoomInfoModel.TOPIC_INSERT_LIMIT] rooms.
 */
object RoomInsertIndexUtil {
    fun calcInsertIndex(model: ITopicRoomInfoModel): Int = ITopicRoomInfoModel.TOPIC_INSERT_LIMIT / 2
}
