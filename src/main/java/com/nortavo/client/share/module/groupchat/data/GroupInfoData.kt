/*
 * Copies a group-chat info reply from its proto message into mutable properties. Along the way,
 * the do-not-disturb Boolean becomes an Int and each proto member becomes a GroupMemberInfo. All
 * copying happens once, in the initializer, so the defaults declared on the fields are replaced as
 * soon as the object is built.
 */
package com.nortavo.client.share.module.groupchat.data

import com.nortavo.groupchat.proto.GetGroupChatInfoReplyData

/**
 * 群信息
 */
class GroupInfoData(groupDataOri: GetGroupChatInfoReplyData) {
    /**
     * 群id
     */
    var groupId: Long = 0

    /**
     * 群名称
     */
    var groupName: String = ""

    /**
     * 群头像
     */
    var groupAvatar: String = ""

    /**
     * 群人数上限
     */
    var groupMemberLimit: Int = 0

    /**
     * 群人数
     */
    var groupMemberCount: Int = 0

    /**
     * 仅群主允许邀请进群
     */
    var isownerinvitation: Int = 0

    /**
     * 群状态
     */
    var groupStatus: Int = 0

    /**
     * 群禁言结束时间
     */
    var muteendtime: Long = 0

    /**
     * 群主id
     */
    var ownerId: Long = 0

    /**
     * 当前用户禁言结束时间
     */
    var userMuteendtime: Long = 0

    /**
     * 开启免打扰
     */
    var isNotDisturb: Int = 0

    /**
     * 群成员列表
     */
    var groupMembers: List<GroupMemberInfo> = arrayListOf()

    /**
     * Runs after the property initializers, so every default above is overwritten by the value
     * from the proto reply.
     */
    init {
        groupId = groupDataOri.groupId
        groupName = groupDataOri.groupName
        groupAvatar = groupDataOri.groupAvatar
        groupMemberLimit = groupDataOri.groupMemberLimit
        groupMemberCount = groupDataOri.groupMemberCount
        isownerinvitation = groupDataOri.isownerinvitation
        groupStatus = groupDataOri.groupStatus
        muteendtime = groupDataOri.muteendtime
        ownerId = groupDataOri.ownerId
        userMuteendtime = groupDataOri.userMuteendtime
        // The proto holds a Boolean, but this field is an Int flag. For example, isnotdisturb =
        // true gives isNotDisturb = 1, and false gives 0.
        isNotDisturb = if (groupDataOri.isnotdisturb) 1 else 0
        // Keeps the proto's member order. Each member's user_id, name, headImg and pretty_id map
        // to userId, userName, userAvatar and prettyId.
        groupMembers = groupDataOri.groupMembers.map {
            val userId = it.user_id
            val userName = it.name
            val userAvatar = it.headImg
            val prettyId = it.pretty_id

            // optType is always 0 here; prettyId comes from the member's pretty_id.
            GroupMemberInfo(userName, userId, userAvatar, 0, prettyId)
        }
    }
}
