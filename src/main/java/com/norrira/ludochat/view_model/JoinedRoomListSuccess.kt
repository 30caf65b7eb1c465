/*
 * Publishes a successful result wrapping the response to the given LiveData, leaving ApiResult's
 * other arguments at their defaults; this must run on the main thread.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiResult

internal fun joinedRoomListSuccess(
    result: MutableLiveData<ApiResult<ApiResponse<List<RoomInfoModel>>>>,
    response: ApiResponse<List<RoomInfoModel>>,
) {
    result.value = ApiResult(data = response)
}
