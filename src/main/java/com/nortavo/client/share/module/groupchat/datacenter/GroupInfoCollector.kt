/*
 * Receives combined group info, stores it as the observer's group info state, then asks every
 * registered event listener to refresh its session.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import kotlinx.coroutines.flow.FlowCollector

internal class GroupInfoCollector(
    private val observer: GroupChatMessageObserver,
) : FlowCollector<GroupInfoWithRelation> {
    override suspend fun emit(value: GroupInfoWithRelation) {
        observer._groupInfo.value = value
        GroupChatDataCenter.eventListenerList.forEach { it.refreshSessionEvent() }
    }
}
