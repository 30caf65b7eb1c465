/*
 * Builds a debug message for the room welcome step, showing the active room detail and the history
 * size, with a null history counted as zero.
 */
package com.norrira.ludochat.manager.chathistory

import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.lifecycle.materials.RoomActiveDetail

internal class WelcomeMessageLog(
    private val roomActiveDetail: RoomActiveDetail?,
    private val historyList: List<RoomChatModel>?
) : () -> String {
    override fun invoke(): String {
        return "enterRoomWelcomeMessage called roomActiveDetail:" + roomActiveDetail + " historyListSize:" + (historyList?.size ?: 0)
    }
}
