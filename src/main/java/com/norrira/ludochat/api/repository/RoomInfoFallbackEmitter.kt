/*
 * Forwards the given room list unchanged into the flow collector, with no fetching or merging.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.model.RoomInfoModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<RoomInfoModel>>.emitRecentlyRoomInfo(
    recentlyRoomInfoList: List<RoomInfoModel>,
) {
    emit(recentlyRoomInfoList)
}
