/*
 * Supplies a fixed debug message for a room chat history fetch.
 */
package com.norrira.ludochat.manager.chathistory

internal object FetchRoomChatHistoryLog : () -> String {
    override fun invoke(): String {
        return "fetchRoomChatHistory called"
    }
}
