/*
 * Intercepts each room list from upstream, passes non-empty lists to the callback before any ad is
 * added, splices in one ad entry chosen by page, and forwards the list as a successful Result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 按页码取对应广告，插入到房间列表中
 * */
class NewRoomListCollector(
    private val flow: FlowCollector<Result<MutableList<RoomInfoModel>>>,
    private val page: Int,
    private val block: (MutableList<RoomInfoModel>) -> Unit,
    val viewModel: ExploreViewModel,
) : FlowCollector<MutableList<RoomInfoModel>> {
    override suspend fun emit(value: MutableList<RoomInfoModel>) {
        // Pages count from 1, so page 1 uses the first ad and page 0 gets none.
        val index = page - 1
        if (!value.isNullOrEmpty()) {
            block.invoke(value)
        }
        val list = viewModel.adList
        if (null != list && index >= 0 && index < list.size) {
            val room = RoomInfoModel()
            room.type = 1
            room.ludoAd = list[index]
            // Example: showRange 18 gives 3, so a 10-room list gets the ad at position 3, while a
            // 2-room list or a remainder of 0 appends it.
            val mod = list[index].showRange % 15
            if (mod == 0) {
                value.add(room)
            } else {
                if (mod in 0..(value.size - 1)) {
                    value.add(mod, room)
                } else {
                    value.add(room)
                }
            }
        }
        flow.emit(Result.success(value))
    }
}
