/*
 * Holds one user's membership record in one group chat, keyed by groupId and userId, with
 * nickname, role, join and mute times, do-not-disturb setting, local read time and the highest
 * deleted message ID. Equality and hashing are written out by hand over all nine fields, so two
 * records match only when every field matches.
 */
package com.nortavo.client.share.database.entity

/**
 * 群成员 Entity
 * @param groupId 群 ID
 * @param userId 成员用户 ID
 * @param nickname 群内昵称
 * @param role 成员角色：-1-已离开
 * @param joinTime 加入群的时间
 * @param muteUntil 禁言到期时间，0=正常
 * @param isNotDisturb 是否开启消息免打扰
 * @param lastReadTime 本地最后阅读时间
 */
data class UserGroupChatEntity(
    val groupId: Long,

    val userId: Long,

    val nickname: String? = null,

    val role: Int = 0,

    val joinTime: Long = 0,

    val muteUntil: Long = 0,

    val isNotDisturb: Int = 0,

    val lastReadTime: Long = 0,

    /**
     * 已删除消息的最大消息 ID，默认为 0。
     */
    val deletedMaxMsgId: Long = 0
) {
    /**
     * The default role of 0 differs from ROLE_LEFT, so a record made without a role does not read
     * as having left the group.
     */
    companion object {
        /** 已离开群聊的特殊 role 值 */
        const val ROLE_LEFT = -1
    }

    /**
     * Checks fields one by one and returns false at the first difference; nickname is compared
     * with ==, so two null nicknames count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserGroupChatEntity) return false

        if (groupId != other.groupId) return false
        if (userId != other.userId) return false
        if (nickname != other.nickname) return false
        if (role != other.role) return false
        if (joinTime != other.joinTime) return false
        if (muteUntil != other.muteUntil) return false
        if (isNotDisturb != other.isNotDisturb) return false
        if (lastReadTime != other.lastReadTime) return false
        if (deletedMaxMsgId != other.deletedMaxMsgId) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, so records
     * that are equal always give the same hash.
     */
    override fun hashCode(): Int {
        var result = groupId.hashCode()
        result = 31 * result + userId.hashCode()
        // A null nickname adds 0 here, in line with equals treating two nulls as equal.
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + role
        result = 31 * result + joinTime.hashCode()
        result = 31 * result + muteUntil.hashCode()
        result = 31 * result + isNotDisturb
        result = 31 * result + lastReadTime.hashCode()
        result = 31 * result + deletedMaxMsgId.hashCode()
        return result
    }
}
