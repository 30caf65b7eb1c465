package com.norrira.ludochat.api.repository

import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that loads the online info of [list] (one page) and emits it once.
 */
internal class RoomOnlineInfoFetchBlock(
    private val list: List<RoomInfoModel>,
    private val pageIndex: Int,
    private val pageSize: Int
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitRoomOnlineInfo(list, pageIndex, pageSize)
    }
}
