package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.database.entity.GroupChatEntity
import com.nortavo.client.share.database.entity.UserGroupChatEntity

/**
 * 群基本信息合并函数：
 *   * 输入：群 Entity 流 + 成员列表流 + meId
 *   * 输出：[GroupInfoWithRelation]，其中 me 为成员列表里 userId 等于 meId 的第一项（没有则为 null）
 */
internal fun groupInfoCombiner(
    meId: Long,
): suspend (GroupChatEntity?, List<UserGroupChatEntity>) -> com.nortavo.client.share.module.groupchat.datacenter.GroupInfoWithRelation {
    // meId is captured once, so each combine only searches the member list for that id; a
    // duplicate row for meId is ignored after the first.
    return { group, members ->
        val me = members.firstOrNull { it.userId == meId }
        GroupInfoWithRelation(groupChatEntity = group, userGroupChatEntity = me)
    }
}
