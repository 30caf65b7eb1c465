package com.norrira.ludochat.manager.chathistory

import com.norrira.ludochat.model.RoomChatModel

/** Log message with the size of the loaded chat history. */
internal class ChatHistorySizeLog(
    private val chatHistoryRoomMessageList: List<RoomChatModel>?,
) : () -> String {
    /**
     * Prints "null" when no list arrived, such as after a timeout.
     */
    override fun invoke(): String =
        "chatHistoryRoomMessageList size:${chatHistoryRoomMessageList?.size}"
}
