package com.norrira.ludochat.api.repository

import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the values of [flow] to room lists; each value is handled by a
 * [RoomOnlineInfoMapper] built from the downstream collector and [list].
 */
class RoomOnlineInfoMapFlow(
    val flow: Flow<Any?>,
    val list: List<RoomInfoModel>
) : Flow<List<RoomInfoModel>> {

    override suspend fun collect(collector: FlowCollector<List<RoomInfoModel>>) {
        // A new collector is built on every collect call, so repeated collections never share one
        // collector instance.
        flow.collect(RoomOnlineInfoMapper(collector, list))
    }
}
