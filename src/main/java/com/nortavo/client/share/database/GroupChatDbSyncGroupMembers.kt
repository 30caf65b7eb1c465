/*
 * Runs updateGroupMembers in one immediate writer transaction, so the removal of stale members and
 * the upserts commit together or not at all.
 */
package com.nortavo.client.share.database

import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import com.nortavo.groupchat.proto.GroupMemberData

internal suspend fun GroupChatDB.syncGroupMembers(
    members: List<GroupMemberData>,
    groupId: Long,
    muteLong: Long,
) {
    store.useWriterConnection { transactor ->
        transactor.immediateTransaction {
            updateGroupMembers(
                members = members,
                groupId = groupId,
                muteLong = muteLong,
            )
        }
    }
}
