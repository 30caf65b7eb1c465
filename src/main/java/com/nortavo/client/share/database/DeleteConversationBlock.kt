/*
 * Clears a group's conversation and cached messages inside a Room transaction, after recording the
 * newest server message id on the current user's membership row as deletedMaxMsgId.
 */
package com.nortavo.client.share.database

import androidx.room.TransactionScope
import com.nortavo.client.share.database.entity.UserGroupChatEntity
import com.nortavo.client.share.di.ludoPlatform

internal class DeleteConversationBlock(
    private val groupChatDb: GroupChatDB,
    private val groupId: Long,
) {
    suspend operator fun invoke(scope: TransactionScope<Unit>) {
        // Must run before deleteGroup clears the messages; with no stored message the mark is 0.
        val latestServerMsgId = groupChatDb.db.groupChatMessageDao()
            .getLatestServerMsgId(groupId = groupId) ?: 0L

        val userIdx = ludoPlatform.getMe().idx

        // A missing relation is built fresh so the mark still persists.
        val relation = groupChatDb.db.groupChatDao()
            .getUserGroupRelation(groupId, userIdx)
            ?: UserGroupChatEntity(groupId = groupId, userId = userIdx)

        groupChatDb.db.groupChatDao().upsertMember(
            relation.copy(deletedMaxMsgId = latestServerMsgId)
        )

        // delete conversation
        groupChatDb.db.groupChatConversationDao().delete(groupId)
        // clear messages
        groupChatDb.db.groupChatMessageDao().deleteGroup(groupId)
    }
}
