package com.norrira.ludochat.api.repository

import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for the online info flow: on any failure the rooms of [list] are emitted as they
 * are, without online info.
 */
internal class RoomOnlineInfoErrorHandler(
    private val list: List<RoomInfoModel>
) : suspend (FlowCollector<List<RoomInfoModel>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<RoomInfoModel>>, cause: Throwable) {
        collector.emitRecentlyRoomInfo(list)
    }
}
