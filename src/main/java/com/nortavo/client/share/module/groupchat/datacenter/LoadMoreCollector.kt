/*
 * Each emission loads one older page for the observer's group and prepends it to the observer's
 * list, with the loading flag set while it works. The cursor is the oldest loaded message with a
 * positive msg_id. When there is a hole above it, or the database has nothing older, messages are
 * first pulled from the server. The database page is then read.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.di.logger
import kotlinx.coroutines.flow.FlowCollector

private class LoadMoreCollector(
    private val observer: GroupChatMessageObserver,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Entries with msg_id 0 or below never serve as cursor. If none qualify, the flag is
        // cleared and nothing loads.
        val oldest = observer.messagesList.firstOrNull { it.msg_id > 0L }
            ?: run { observer._isLoadingMore.value = false; return }
        observer._isLoadingMore.value = true
        try {
            val cursor = oldest.msg_id
            val cursorSeq = oldest.seq
            // A gap above the oldest loaded message is filled from the server before reading the DB
            val hasHole = GroupChatDataCenter.findHoleAbove(observer.groupId, cursorSeq) != null
            if (hasHole) {
                GroupChatDataCenter.pullOlderGroupChatMessages(observer.groupId, cursorSeq)
            }
            var dbRows = GroupChatDataCenter.getOlderGroupChatMsgList(
                observer.groupId, cursor, observer.pageSize
            )
            // Pulls only if the hole branch has not already pulled, so the server is asked at most
            // once.
            if (dbRows.isEmpty() && !hasHole) {
                GroupChatDataCenter.pullOlderGroupChatMessages(observer.groupId, cursorSeq)
                dbRows = GroupChatDataCenter.getOlderGroupChatMsgList(
                    observer.groupId, cursor, observer.pageSize
                )
            }
            if (dbRows.isNotEmpty()) {
                observer.replaceMessages { current ->
                    val currentOldest = current.firstOrNull { it.msg_id > 0L }
                    // If the oldest message changed meanwhile, the page no longer joins at the
                    // cursor, so the list is kept as is.
                    if (currentOldest?.msg_id != cursor) current
                    else dbRows + current
                }
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so later emissions still run.
            logger.e("GroupChatMessageObserver", "loadMore failed: ${e.message}")
        } finally {
            observer._isLoadingMore.value = false
        }
    }
}
