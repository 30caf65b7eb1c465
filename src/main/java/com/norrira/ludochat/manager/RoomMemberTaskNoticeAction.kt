/*
 * Builds a room chat message of type 26 and dispatches it to the given room's ludoRoom.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessage

internal suspend fun sendRoomMemberTaskNotice(room: DoSomeThingWhenEnterRoom, value: Long) {
    RoomChatModel().apply {
        type = 26
    }.dispatchRoomChatMessage(room.ludoRoom)

}
