/*
 * Exposes a room-member-team check and rename as cold Flows, each running one gateway request per
 * collection, and passes through RoomLiveDataSource's room name, notice, description and member
 * count LiveData. The roomId default comes from getSavedValue() when the method is called, not when
 * the flow is collected.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.LiveData

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.service.RoomLiveDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OwnerMemberGroupViewModel : RoomViewModel2() {

    /**
     * Asks once whether the team name can be edited: failRetry keeps its default, so there are no
     * retries, and autoHandError true hands a final failure to the error reporter.
     */
    fun checkRoomMemberTeamIsCanEdit(
        roomId: Long = getSavedValue(),
    ): Flow<ApiResponse<CanEditNameModel>> {
        return flow {
            emit(
                syncPremiseGatewayCheckCanEdit(
                    apiName = "checkRoomMemberTeamIsCanEdit",
                    gatewayErrorIgnoreInternalHandle = null,
                    autoHandError = true,
                    roomId = roomId,
                )
            )
        }
    }

    /**
     * Emits the repository's response as the flow's single value, with no retry or error reporting
     * of its own.
     */
    fun editRoomMemberTeamName(roomId: Long = getSavedValue(), name: String): Flow<ApiResponse<String>> {
        return flow {
            emit(RoomGatewayProtoRepository.editRoomMemberTeamName(roomId, name))
        }
    }

    fun getRoomNameLiveData(): LiveData<String>{
        return RoomLiveDataSource.roomName
    }

    fun getRoomNoticeLiveData(): LiveData<String>{
        return RoomLiveDataSource.roomNotice
    }

    fun getRoomDescriptionLiveData(): LiveData<String>{
        return RoomLiveDataSource.roomAnno
    }

    fun getRoomMemberCountLiveData(): LiveData<Int>{
        return RoomLiveDataSource.roomMemberNum
    }

}
