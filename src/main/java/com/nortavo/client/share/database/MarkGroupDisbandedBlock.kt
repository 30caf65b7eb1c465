/*
 * Sets a stored group's groupStatus to 1 within a transaction; a group with no stored info row is
 * left untouched.
 */
package com.nortavo.client.share.database

import androidx.room.TransactionScope
internal class MarkGroupDisbandedBlock(
    private val groupChatDb: GroupChatDB,
    private val groupId: Long,
) {
    suspend operator fun invoke(scope: TransactionScope<Unit>) {
        val group = groupChatDb.db.groupChatInfoDao().get(groupId) ?: return

        groupChatDb.db.groupChatInfoDao().upsert(group.copy(groupStatus = 1))
    }
}
