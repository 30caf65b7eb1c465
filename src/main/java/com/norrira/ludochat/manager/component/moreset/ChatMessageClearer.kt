/*
 * Declares a shared stream of clear-screen notices and a call that asks for the chat to be
 * cleared.
 */
package com.norrira.ludochat.manager.component.moreset

import com.norrira.ludochat.model.MessageClearMessage
import kotlinx.coroutines.flow.SharedFlow

interface ChatMessageClearer {

    val  clearMessageFlow:SharedFlow<MessageClearMessage>
    /**
     * 触发清屏操作
     */
    fun clearChatMessages()

}
