/*
 * Keeps the search text as observable state and builds flows that query rooms or users one page at
 * a time through the room gateway repository. Each flow is cold, so its request runs only when
 * collected and emits one response from syncPremiseGateway.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.SearchUserModel
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

class SearchResultViewModel: BaseViewModel() {
    private val searchValueFlow = MutableStateFlow("")
    /**
     * Read-only view, so outside code can observe the text but only updateSearchValue changes it.
     */
    val searchValueState: StateFlow<String> = searchValueFlow.asStateFlow()
    var keyword: String? = null
    /**
     * Read when a search is called without a page index, so setting it first chooses the page that
     * request loads.
     */
    var page = 1

    fun updateSearchValue(searchValue: String) {
        searchValueFlow.value = searchValue
    }

    fun searchRooms(value: String, pageIndex: Int = page): Flow<ApiResponse<List<RoomInfoModel>>> {
        return flow {
            emit(syncPremiseGateway { RoomGatewayProtoRepository.searchRooms(value, pageIndex) })
        }
    }

    fun searchUsers(value: String, pageIndex: Int = page): Flow<ApiResponse<List<SearchUserModel>>> {
        return flow {
            emit(syncPremiseGateway { RoomGatewayProtoRepository.searchUsers(value, pageIndex) })
        }
    }
}
