/*
 * Exposes room-member settings as cold flows, so each request runs only when its flow is
 * collected, and the room defaults to currentRoomId(). The auto-clean query checks the service
 * level before calling the gateway.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.flowOfPremiseGateway
import com.norrira.ludochat.network.throwException
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.service.RoomService2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RoomMemberManagerViewModel : BaseViewModel() {

    fun isBatchDeleteRoomMember(roomId: Long = getSavedValue()): Flow<Boolean> {
        return flow {
            // Each collection emits exactly one value.
            collectBatchDeleteRoomMember(roomId)
        }
    }

    /**
     * 查询房间成员自动清理状态：first 为服务等级是否满足，second 为自动清理是否已开启
     */
    fun isOpenRoomMemberAutoClean(roomId: Long = getSavedValue()): Flow<Pair<Boolean, Boolean>> {
        // The empty catch swallows any exception, so a failed request ends the flow without
        // emitting anything.
        return flow {
            val hasLevel = hasMinimumServiceLevel()
            // Below the required level the gateway is never called and auto-clean reports false; a
            // null data field also becomes false.
            val isOpenAllow = if (hasLevel) {
                syncPremiseGateway {
                    RoomGatewayProtoRepository.isOpenRoomMemberAutoClean(roomId)
                }.throwException().data ?: false
            } else {
                false
            }

            emit(hasLevel to isOpenAllow)
        }.catch { }
    }

    /**
     * 验证服务等级
     */
    fun hasMinimumServiceLevel(): Boolean {
        // A null level counts as 0 and fails; level 5 fails, 6 passes.
        return (RoomService2.getRoomNumState().value ?: 0) >= 6
    }

    /**
     * 发送请求修改房间成员自动清除状态
     */
    fun setRoomMemberAutoCleanOperation(isOpenAuto: Boolean, roomId: Long = getSavedValue()): Flow<Result<ApiResponse<Any>>> {
        return flowOfPremiseGateway {
            RoomGatewayProtoRepository.setRoomMemberAutoCleanOperation(isOpenAuto, roomId)
        }
    }

}
