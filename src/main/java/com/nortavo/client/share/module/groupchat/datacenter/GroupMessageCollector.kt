/*
 * Handles each emitted message window for one group observer: it compares the server-side rows
 * with the shared snapshot, starts a background pull for a newly seen gap, and rewrites the
 * observer's message list.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.database.entity.GroupChatMessageEntity

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 消息窗流收集器：
 *   * 服务端消息（msg_id > 0）与上次快照相同时跳过
 *   * 窗口内发现空洞时拉取，`holeAttemptedSet` 保证每个空洞只触发一次拉取
 *   * 按去重键替换当前消息列表
 */
internal class GroupMessageCollector(
    private val lastServerSnapshot: Ref.ObjectRef<List<GroupChatMessageEntity>?>,
    private val observer: GroupChatMessageObserver,
) : FlowCollector<List<GroupChatMessageEntity>> {
    override suspend fun emit(value: List<GroupChatMessageEntity>) {
        val filteredValue = value.filter { it.msg_id > 0 }
        // Only rows with msg_id above zero are compared, so a window whose local-only rows changed
        // while its server rows stayed equal is skipped as well.
        if (filteredValue == lastServerSnapshot.element) return
        lastServerSnapshot.element = filteredValue

        observer.findHoleInWindow(value)?.let { hole ->
            if (observer.holeAttemptedSet.add(hole)) {
                // The pull runs in the observer's scope without suspending emit, so the list
                // update below does not wait for it.
                observer.observerScope.launch {
                    GroupChatDataCenter.pullHoleMessages(
                        groupId = observer.groupId,
                        firstMsgId = hole.first,
                        lastMsgId = hole.second,
                    )
                }
            }
        }

        val keys = value.map { it.dedupKey() }.toSet()
        val newMsgs = value.map { it.toGroupChatMsg() }
        // 去掉当前列表中与本批去重键相同的消息，再追加本批消息。
        observer.replaceMessages { current ->
            current.filter { it.dedupKey() !in keys } +
                newMsgs
        }
    }
}
