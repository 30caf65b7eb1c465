/*
 * Appends server messages for the observed group, skipping any whose dedup key is already in the
 * list, and gives each new message a time-header flag.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.module.groupchat.chatpage.data.GroupChatMsg
import com.nortavo.groupchat.proto.GroupMessage
import kotlinx.coroutines.flow.FlowCollector

class MessageAppendCollector(private val observer: GroupChatMessageObserver) :
    FlowCollector<Pair<Long, List<GroupMessage>>> {

    override suspend fun emit(value: Pair<Long, List<GroupMessage>>) {
        val (gid, messages) = value
        if (gid != observer.groupId) return // 不是当前观察的群聊，忽略
        val existingKeys =
            observer.messagesList.map { it.dedupKey() }.toSet() // 已存在消息的去重键集合
        val newChatMessages = mutableListOf<GroupChatMsg>()
        var previousTime = observer.messagesList.lastOrNull()?.created_at ?: 0L
        // previousTime advances with each new message, so the ten-minute gap is measured from the
        // preceding message; e.g. last existing at minute 3, new at minutes 8 and 20 give flags 0
        // and 1.
        for (msg in messages.filter { !existingKeys.contains(it.dedupKey()) }.sortedBy { it.created_at }) {
            val time =
                if (previousTime == 0L || msg.created_at - previousTime > 10 * 60 * 1000L) 1 else 0
            previousTime = msg.created_at
            newChatMessages.add(msg.toGroupChatMsg(time))
        }
        // replaceMessages is skipped when nothing new remains.
        if (newChatMessages.isNotEmpty()) {
            observer.replaceMessages { old ->
                old + newChatMessages
            }
        }
    }
}
