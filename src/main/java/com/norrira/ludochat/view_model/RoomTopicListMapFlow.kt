/*
 * Wraps a flow of topic room list Results as a flow of plain lists, in which failed Results become
 * empty lists.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RoomTopicListMapFlow(
    private val upstream: Flow<Result<List<TopicRoomInfoModel>>>
) : Flow<List<TopicRoomInfoModel>> {
    override suspend fun collect(collector: FlowCollector<List<TopicRoomInfoModel>>) {
        // Each collect call collects upstream anew.
        upstream.collect(RoomTopicListMapCollector(collector))
    }
}
