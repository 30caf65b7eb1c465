/*
 * Drops messages of the observed group whose dedup key is among the removed ids, swapping the list
 * through replaceMessages; other groups are ignored.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import kotlinx.coroutines.flow.FlowCollector

class RemovedMessagesCollector(private val observer: GroupChatMessageObserver) :
    FlowCollector<Pair<Long, List<Long>>> {
    override suspend fun emit(value: Pair<Long, List<Long>>) {
        val (groupId, removedMessageIds) = value
        if (groupId != observer.groupId) return // 不是当前观察的群聊，忽略
        val removedKeys = removedMessageIds.toSet()
        // replaceMessages runs even when no id matches.
        observer.replaceMessages { old ->
                old.filter { it.dedupKey() !in removedKeys }
        }
    }
}
