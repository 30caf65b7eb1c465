package com.nortavo.client.share.database

import androidx.room.TransactionScope
/**
 * Removes the user from the group and deletes the group conversation locally.
 * Runs inside transaction.
 */
internal class LeaveGroupBlock(
    private val groupChatDb: GroupChatDB,
    private val groupId: Long,
    private val userId: Long,
) {
    /**
     * Only this user's membership and the conversation row go; group messages stay, unlike
     * DeleteConversationBlock.
     */
    suspend operator fun invoke(scope: TransactionScope<Unit>) {
        // remove member
        groupChatDb.db.groupChatDao().removeMember(
            groupId = groupId,
            userId = userId
        )

        // remove conversation
        groupChatDb.db.groupChatConversationDao().delete(groupId)
    }
}
