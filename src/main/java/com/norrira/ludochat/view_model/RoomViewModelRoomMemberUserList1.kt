package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.DeleteMemberModel
import com.norrira.ludochat.network.handleApiResult
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun RoomViewModel.roomMemberUserList(
    roomId: Long,
    orderBy: Int,
    pageIndex: Int,
): Flow<ApiResponse<List<DeleteMemberModel>>> {
    // The flow is cold: the request runs only when collected, and every new collector sends it
    // again and gets one result.
    return flow {
        // Waits up to 10 s for the gateway login, logs in when no session exists
        // and repeats the request after a re-login.
        emit(handleApiResult(syncPremiseGateway {
            HomeRepository.getInstance().roomMemberUserList1(roomId, orderBy, pageIndex)
        }))
    }
}
