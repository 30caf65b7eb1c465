package com.nortavo.client.share.database

import androidx.room.immediateTransaction
import androidx.room.Transactor
import com.nortavo.groupchat.proto.GroupMemberData

internal class SaveGroupMemberUserInfosTransaction(
    private val members: List<GroupMemberData>,
    private val groupChatDb: GroupChatDB,
) {
    /**
     * All members are written within one immediateTransaction call on the transactor, not one call per member.
     */
    suspend operator fun invoke(transactor: Transactor) {
        transactor.immediateTransaction {
            SaveGroupMemberUserInfosBlock(members,groupChatDb).invoke(this)
        }
    }
}
