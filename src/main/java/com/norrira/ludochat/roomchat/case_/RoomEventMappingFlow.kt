package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.ActivityNoticeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream value to the given activity notice model.
class RoomEventMappingFlow(
    private val upstream: Flow<Any?>,
    private val model: ActivityNoticeModel,
) : Flow<ActivityNoticeModel> {

    override suspend fun collect(collector: FlowCollector<ActivityNoticeModel>) {
        // Nothing is cached: each collect call re-collects upstream, and any upstream exception
        // reaches the caller.
        upstream.collect(MappingCollector(collector, model))
    }
}
