/*
 * Orders group membership records by join time, for use wherever these records are sorted.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.database.entity.UserGroupChatEntity

class GroupMemberJoinTimeComparator<T> : Comparator<UserGroupChatEntity> {
    override fun compare(o: UserGroupChatEntity, o1: UserGroupChatEntity): Int {
        // 升序排列，较旧的加入记录排在较新的之前
        return compareValues(o.joinTime, o1.joinTime)
    }
}
