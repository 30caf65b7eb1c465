package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiResult2

private suspend fun publishFollowedRoomListError(
    result: MutableLiveData<ApiResult2<List<RoomInfoModel>>>,
    error: ApiError
) {
    // This failure carries only the error and leaves data unset. It must run on the main thread.
    result.value = ApiResult2(
            isSuccess = false,
            apiError = error
    )
}
