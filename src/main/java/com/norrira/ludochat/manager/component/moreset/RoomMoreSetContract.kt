/*
 * Room more-settings API: a read-only stream of chat-clear notices and a call to request clearing.
 */
package com.norrira.ludochat.manager.component.moreset

import com.norrira.ludochat.model.MessageClearMessage
import kotlinx.coroutines.flow.SharedFlow

/**
 * 房间更多设置功能 Contract
 */
interface RoomMoreSetContract {
    val messageClearFlow: SharedFlow<MessageClearMessage>
    fun clearChatMessages()
}
