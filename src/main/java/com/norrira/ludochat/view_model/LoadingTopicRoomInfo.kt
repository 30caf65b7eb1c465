package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.view.adapter.ITopicRoomInfoModel
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel

// Room list entry that carries the topic rooms inserted into the room list;
// the insert index comes from the interface's default implementation.
class LoadingTopicRoomInfo :
        RoomInfoModel(),
        ITopicRoomInfoModel {
    /**
     * Both start empty and not loading until topic rooms are assigned.
     */
    override var roomTopicList: List<TopicRoomInfoModel> = mutableListOf()
    override var isLoading: Boolean = false
}
