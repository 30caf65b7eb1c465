/*
 * Wraps a room-list flow so that collecting it routes every upstream list through a
 * NewRoomListCollector for this page, yielding Result-wrapped lists with the page's ad inserted.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 按页码取对应广告，插入到房间列表中
 * */
class NewRoomListFlow(
    private val sourceFlow: Flow<MutableList<RoomInfoModel>>,
    private val page: Int,
    private val block: (MutableList<RoomInfoModel>) -> Unit,
    private val viewModel: ExploreViewModel,
) : Flow<Result<MutableList<RoomInfoModel>>> {
    /**
     * Each collect call wraps the downstream collector in a new instance.
     */
    override suspend fun collect(collector: FlowCollector<Result<MutableList<RoomInfoModel>>>) {
        sourceFlow.collect(NewRoomListCollector(collector, page, block, viewModel))
    }
}
