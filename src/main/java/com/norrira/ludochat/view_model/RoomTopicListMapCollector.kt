/*
 * Forwards each upstream Result's topic room list to the wrapped collector, and sends an empty
 * list instead when the Result is a failure.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

internal class RoomTopicListMapCollector(
    private val downstream: FlowCollector<List<TopicRoomInfoModel>>
) : FlowCollector<Result<List<TopicRoomInfoModel>>> {
    override suspend fun emit(value: Result<List<TopicRoomInfoModel>>) {
        downstream.emit(value.getOrNull() ?: ArrayList())
    }
}
