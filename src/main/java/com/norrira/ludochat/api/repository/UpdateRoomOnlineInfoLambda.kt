package com.norrira.ludochat.api.repository

import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Builds a flow that loads online info for the given rooms, maps the result
 * and falls back to [RoomOnlineInfoErrorHandler] on failure.
 */
internal class UpdateRoomOnlineInfoLambda(
    private val pageIndex: Int,
    private val pageSize: Int
) : suspend (List<RoomInfoModel>) -> Flow<List<RoomInfoModel>> {

    override suspend fun invoke(list: List<RoomInfoModel>): Flow<List<RoomInfoModel>> {
        // Cold flow: the fetch runs only when the returned flow is collected, once per collection.
        val flow = flow<Any?>(RoomOnlineInfoFetchBlock(list, pageIndex, pageSize))
        // catch handles only upstream errors; failures thrown by the downstream collector still
        // propagate.
        return RoomOnlineInfoMapFlow(flow, list).catch(RoomOnlineInfoErrorHandler(list))
    }
}
