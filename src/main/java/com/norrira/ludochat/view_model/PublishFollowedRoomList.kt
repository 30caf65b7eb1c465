/*
 * Publishes a successful followed-room list response by setting the LiveData to a result carrying
 * its data.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiResult

private suspend fun publishFollowedRoomList(
    result: MutableLiveData<ApiResult<List<RoomInfoModel>>>,
    response: ApiResponse<List<RoomInfoModel>>
) {
    // Assigning value directly must happen on the main thread; only data is passed, so the other
    // result fields take their defaults.
    result.value = ApiResult(
            data = response.data
    )
}
