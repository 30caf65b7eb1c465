package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiResult2

internal fun joinedRoomListFailure(
    result: MutableLiveData<ApiResult2<ApiResponse<List<RoomInfoModel>>>>,
    error: ApiError,
) {
    // Same main-thread rule as setValue; the error travels inside the result.
    result.value = ApiResult2(false, error)
}
