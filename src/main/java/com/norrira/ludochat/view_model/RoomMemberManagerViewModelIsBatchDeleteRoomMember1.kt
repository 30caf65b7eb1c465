/*
 * Turns the gateway's batch-delete room member check into a single Boolean emission on a flow
 * collector.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the batch-delete flag for the room; emits false for a non-positive room id
 * or when the gateway request does not succeed.
 */
internal suspend fun FlowCollector<Boolean>.emitBatchDeleteRoomMember(roomId: Long) {
    if (roomId <= 0L) {
        emit(false)
        return
    }

    val result = syncPremiseGateway {
        RoomGatewayProtoRepository.isBatchDeleteRoomMember(roomId)
    }

    // A successful result with null data also yields false, so collectors never receive null.
    emit(
        if (result.isSuccess()) result.data ?: false
        else false
    )
}
