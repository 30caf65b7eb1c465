/*
 * Wraps an upstream flow so each collector receives lists reordered by
 * GroupChatMessageMapCollector; each collect call starts its own upstream collection.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.database.entity.GroupChatMessageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupChatMessageMapFlow(private val upstream: Flow<List<GroupChatMessageEntity>>) :
    Flow<List<GroupChatMessageEntity>> {

    override suspend fun collect(collector: FlowCollector<List<GroupChatMessageEntity>>) {
        val mapCollector = GroupChatMessageMapCollector(collector)
        upstream.collect(mapCollector)
    }

}
