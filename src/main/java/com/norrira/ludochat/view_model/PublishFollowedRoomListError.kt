/*
 * Publishes a failed followed-room request by setting the LiveData to a result marked unsuccessful
 * that carries the API error.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiResult

private suspend fun publishFollowedRoomListError(
    result: MutableLiveData<ApiResult<List<RoomInfoModel>>>,
    error: ApiError
) {
    // No data is supplied, so observers see only the failure flag and the error; this assignment
    // must run on the main thread.
    result.value = ApiResult(
            isSuccess = false,
            apiError = error
    )
}
