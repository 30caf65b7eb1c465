/*
 * Exposes mic seat effect calls: cold flows emit whether setting a type succeeded or the selected
 * type fetched with retries, while a plain call pushes the type over the socket.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.network.socket.SocketManager
import com.norrira.ludochat.service.RoomService2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RoyalMicSitEffectViewModel: RoomViewModel2() {
    fun requestSetMicSitEffect(micSitEffectType: Int): Flow<Boolean> {
        return flow {
            emit(RoomGatewayProtoRepository.setMicSitEffect(micSitEffectType).isSuccess)
        }
    }

    fun sendMicSitEffect(sitEffectType: Int) {
        // Drops the send silently unless a room is attached and the service reports connected.
        if (roomManager != null && RoomService2.connectedState().value == true) {
            SocketManager.instance.sendMicSitEffectType(sitEffectType)
        }
    }
    /**
     * 获取麦位点击效果
     */
    fun requestSelectMicSitEffectType(): Flow<Int> {
        return flow {
            val response = syncRequestWithRetry()
            // Emits 0 when the reply carries no data.
            emit(response.data?.value ?: 0)
        }
    }
}
