/*
 * Stores one chat message. When a UI is present, the message goes to a LiveEventBus key. Otherwise
 * it is appended to roomChatMessages on the caller's thread, with no hop to the main thread.
 */
package com.norrira.ludochat.network.socket

import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.yallagames.StringDecoder

internal fun storeRoomMessage(hasUi: Boolean, roomChatModel: RoomChatModel) {
    if (hasUi) {
        LiveEventBus.get<RoomChatModel>(StringDecoder.decode(""))
            .postOrderly(roomChatModel)
    } else {
        val chatList = RoomLiveDataSource.roomChatMessages
        chatList.add(roomChatModel)
        // Keeps the buffer at 150 entries. Adding the 151st drops the oldest entry, at index 0.
        if (chatList.size > 150) {
            chatList.removeAt(0)
        }
    }
}
