/*
 * Holds one group member's identity and resolves the name to display for them.
 */
package com.nortavo.client.share.module.groupchat.data

import com.nortavo.client.share.di.ludoPlatform

/**
 * 群成员信息
 */
class GroupMemberInfo(
    val userName: String,
    val userId: Long,
    val userAvatar: String,
    /**
     * 操作类型
     */
    val optType: Int,
    val prettyId: Long = 0
) {
    /**
     * Uses the nickName of the friend record for this userId. It falls back to userName when there
     * is no such friend or the nickName is null.
     */
    fun getNameOrAlias(): String {
        return ludoPlatform.getFriend(this.userId)?.nickName ?: userName;
    }
}
