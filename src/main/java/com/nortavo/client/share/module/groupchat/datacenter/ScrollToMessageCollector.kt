/*
 * Handles scroll requests for the observer's own group only. If the message is already loaded, its
 * id is emitted for the view to jump to. Otherwise the work is handed to pageBackToMessage with
 * the chat name.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import kotlinx.coroutines.flow.FlowCollector

private class ScrollToMessageCollector(
    private val observer: GroupChatMessageObserver,
) : FlowCollector<Triple<Long, Long, String>> {
    override suspend fun emit(value: Triple<Long, Long, String>) {
        val (chatId, msgId, chatName) = value
        if (chatId != observer.groupId) return

        // 内存里找到了，直接跳
        if (observer.messagesList.any { it.msg_id == msgId }) {
            observer._scrollToMessageId.tryEmit(msgId)
            return
        }
        // 内存没找到，走 DB 跳转
        observer.pageBackToMessage(msgId, chatName)
    }
}
