/*
 * Loads a room's member list page by page and searches members by a numeric key, publishing each
 * API result as LiveData. The page number and lastScore cursor are shared state: a successful list
 * load advances them, while a refresh or a successful search resets them, so the next list call
 * starts from the first page.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.model.RoomMemberList
import com.norrira.ludochat.model.RoomMemberModel
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RoomMemberViewModel : BaseViewModel() {

    private var page = 1

    private var lastScore: Long = 0

    fun roomMemberList(isRefresh: Boolean, roomId: Long): LiveData<ApiResponse<RoomMemberList>> {
        if (isRefresh) {
            resetPaging()
        }
        val result = MutableLiveData<ApiResponse<RoomMemberList>>()
        viewModelScope.launch {
            // Waits for the gateway login state, logs in again if needed and retries the request
            val resultData = syncPremiseGateway {
                RoomGatewayProtoRepository.getRoomMemberList(roomId, page, lastScore)
            }
            if (resultData.isSuccess) {
                // Only success advances the cursor, so after a failure a retry asks for the same
                // page; after page 1 succeeds, the next call sends page 2 with the returned
                // lastScore, or 0 if it is missing.
                page++
                lastScore = resultData.data?.lastScore ?: 0L
            }
            result.setValue(resultData)
        }
        return result
    }

    fun resetPaging() {
        page = 1
        lastScore = 0
    }

    fun singleBarXIdSearch(
        roomId: Long,
        searchKey: Long
    ): LiveData<ApiResponse<List<RoomMemberModel>>> {
        // The request runs only once the returned LiveData is observed.
        return flow {
            emit(RoomGatewayProtoRepository.searchBarMembersByXId(roomId, searchKey))
        }.onEach {
            // A successful search resets paging, so the next list load starts over at page 1.
            if (it.isSuccess)
                resetPaging()
        }.asLiveData()
    }

}
