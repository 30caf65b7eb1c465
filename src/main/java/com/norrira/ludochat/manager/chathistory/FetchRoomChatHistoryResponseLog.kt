/*
 * Formats a log line for a chat history fetch, combining the API response's string form, which may
 * be null, with the number of history entries received.
 */
package com.norrira.ludochat.manager.chathistory

import com.norrira.ludochat.base.ApiResponse
import com.norrira.proto.ChatHistory
import com.norrira.proto.ChatHistoryResp

internal class FetchRoomChatHistoryResponseLog(
    private val apiResponse: ApiResponse<ChatHistoryResp>?,
    private val chatHistoryDataList: List<ChatHistory>
) : () -> String {
    override fun invoke(): String {
        return "fetchRoomChatHistory apiResponse:" + apiResponse + " chatHistoryDataListSize:" + chatHistoryDataList.size
    }
}
