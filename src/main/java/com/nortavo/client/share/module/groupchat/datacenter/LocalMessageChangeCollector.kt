/*
 * Applies local insert and status events for the observer's group to its in-memory list, then
 * emits a per-message change and asks every registered listener to refresh its session; other
 * groups are ignored.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import kotlinx.coroutines.flow.FlowCollector

class LocalMessageChangeCollector(private val observer: GroupChatMessageObserver) : FlowCollector<GroupChatDataCenter.LocalMessageChange> {

    override suspend fun emit(value: GroupChatDataCenter.LocalMessageChange) {
        when (value) {
            is GroupChatDataCenter.LocalMessageChange.Inserted -> {
                if (value.groupId != observer.groupId) return
                // An insert whose dedup key is already in the list is dropped without any event.
                if (observer.messagesList.any { it.dedupKey() == value.message.dedupKey() }) return

                val previousTime = observer.messagesList.lastOrNull()?.created_at ?: 0L
                // A time header is shown when the list is empty or more than ten minutes (600000
                // ms) separate this message from the last one; a 5-minute gap gives 0, an
                // 11-minute gap gives 1.
                val timeInsertYn =
                    previousTime == 0L || value.message.created_at - previousTime > 10 * 60 * 1000L

                val chatMessage = value.message.toGroupChatMsg(
                    showTime = if (timeInsertYn) 1 else 0,
                    0,
                )

                // 直接加入 messagesList
                observer.messagesList.add(chatMessage)

                // 发出单条消息插入事件
                observer._messageItemChanged.tryEmit(MessageItemChange.Inserted(chatMessage))

                // 刷新会话事件
                GroupChatDataCenter.eventListenerList.forEach { it.refreshSessionEvent() }
            }

            is GroupChatDataCenter.LocalMessageChange.StatusUpdated -> {
                if (value.groupId != observer.groupId) return
                // A client message id that yields no key ends handling with no event emitted.
                val key = clientMsgIdKey(value.clientMsgId) ?: return
                val index =
                    observer.messagesList.indexOfFirst { it.dedupKey() == key }
                // When no message matches, nothing is changed, but the status event and session
                // refresh below still fire.
                if (index >= 0) {
                    observer.messagesList[index].status = value.status
                    // msg_id is only overwritten by a positive id, so zero keeps the existing
                    // value.
                    if (value.msgId > 0) {
                        observer.messagesList[index].msg_id = value.msgId
                    }
                    observer.messagesList[index].privacyWordFlag = value.privacyWordFlag
                }

                // 发出单条消息状态更新事件
                observer._messageItemChanged.tryEmit(
                    MessageItemChange.StatusUpdated(
                        value.clientMsgId,
                        value.status
                    )
                )

                GroupChatDataCenter.eventListenerList.forEach { it.refreshSessionEvent() }
            }
        }
    }
}
