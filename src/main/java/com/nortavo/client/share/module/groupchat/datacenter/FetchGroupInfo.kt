/*
 * Asks the group chat data center to load information for the given group's id.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.database.entity.GroupChatEntity

internal suspend fun fetchGroupInfo (group: GroupChatEntity) {
    GroupChatDataCenter.getGroupInfo(
        group.groupId
    )
}
