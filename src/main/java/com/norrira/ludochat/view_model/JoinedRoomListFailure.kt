/*
 * Publishes a failed result carrying the error to the given LiveData; setting value directly means
 * the caller must be on the main thread.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiResult

internal fun joinedRoomListFailure(
    result: MutableLiveData<ApiResult<ApiResponse<List<RoomInfoModel>>>>,
    error: ApiError,
) {
    result.value = ApiResult(false, error)
}
