/*
 * Waits up to 500 ms for a separately loading chat history, passes the result with the current
 * room info to enterRoomWelcomeFor, then saves chatStore.
 */
package com.norrira.ludochat.manager.chathistory

import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.utils.AppLogger
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits for chat history with a short timeout, then applies enterRoomWelcomeFor.
 */
internal suspend fun ChatHistoryManager.loadChatHistory(
    chatHistoryDeferred: Deferred<List<RoomChatModel>?>,
) {
    // Null means a timeout or a null history; both go on unchanged.
    val chatHistoryRoomMessageList = withTimeoutOrNull(500L) {
        AppLogger.log(TAG) { ChatHistoryAwaitLog() }
        chatHistoryDeferred.await()
    }
    AppLogger.log(TAG) { ChatHistorySizeLog(chatHistoryRoomMessageList)() }
    enterRoomWelcomeFor(
        room.currentRoomInfo(),
        chatHistoryRoomMessageList,
    )
    chatStore.save()
}
