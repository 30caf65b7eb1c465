package com.norrira.ludochat.network.socket

import com.norrira.games.library.event.bus.EventBus
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.yallagames.StringDecoder

internal fun storeRoomMessage(hasUi: Boolean, roomChatModel: RoomChatModel) {
    if (hasUi) {
        EventBus.instance
            .forKey(StringDecoder.decode(""))
            .postOrderly(roomChatModel)
    } else {
        val chatList = RoomLiveDataSource.chatList
        chatList.add(roomChatModel)
        if (chatList.size > 150) {
            chatList.removeAt(0)
        }
    }
}
