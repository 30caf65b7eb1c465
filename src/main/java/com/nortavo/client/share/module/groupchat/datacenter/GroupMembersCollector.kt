/*
 * Publishes each emitted membership list as the observer's member state, then tells every
 * registered event listener to refresh its session, so listeners run only after the state is set.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.database.entity.UserGroupChatEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 成员列表流收集器。
 *
 * 排除 `role == -1` 的行，按 `joinTime` 排序，再与用户信息合并；查不到用户信息的成员被跳过。
 */
internal class GroupMembersCollector(
    private val observer: GroupChatMessageObserver,
) : FlowCollector<List<UserGroupChatEntity>> {
    override suspend fun emit(value: List<UserGroupChatEntity>) {
        // The whole list is rebuilt on every emission, so the state is replaced rather than
        // merged.
        observer._groupMembers.value = value
            .filter { it.role != -1 }
            .sortedBy { it.joinTime }
            .mapNotNull { member ->
                GroupChatDataCenter.getGroupUserInfo(member.userId)?.let { user ->
                    GroupMember(user, member)
                }
            }
        GroupChatDataCenter.eventListenerList.forEach { it.refreshSessionEvent() }
    }
}
