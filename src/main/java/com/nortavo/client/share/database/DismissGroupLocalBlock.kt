package com.nortavo.client.share.database

import androidx.room.TransactionScope
/**
 * Removes a dismissed group locally.
 * Runs inside transaction.
 */
internal class DismissGroupLocalBlock(
    private val groupChatDb: GroupChatDB,
    private val groupId: Long,
) {
    /**
     * Unlike DeleteConversationBlock, messages are not cleared here; only the conversation row and
     * group are removed.
     */
    suspend operator fun invoke(scope: TransactionScope<Unit>) {
        // 1. remove conversation row
        groupChatDb.db.groupChatConversationDao().delete(groupId)

        // 2. delete group
        groupChatDb.db.groupChatDao().deleteGroup(groupId)
    }
}
