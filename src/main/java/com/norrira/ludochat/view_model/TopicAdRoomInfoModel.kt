/*
 * Room list model extended with the topic-room state that the adapter interface requires.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.view.adapter.ITopicRoomInfoModel
import com.norrira.ludochat.view.adapter.RoomInsertIndexUtil
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel

/**
 * Room list item that carries a list of topic rooms and a loading flag.
 */
class TopicAdRoomInfoModel : RoomInfoModel(), ITopicRoomInfoModel {
    override var isLoading: Boolean = false

    override var roomTopicList: MutableList<TopicRoomInfoModel> = mutableListOf()
    /**
     * Not stored: each read recomputes it from this instance through RoomInsertIndexUtil.
     */
    override val insertIndex: Int
        get() = RoomInsertIndexUtil.insertIndexOf(this)
}
