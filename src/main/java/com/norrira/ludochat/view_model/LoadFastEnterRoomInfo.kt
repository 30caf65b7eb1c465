package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomLoginModel

/**
 * Suspends until the room hall view model returns the fast-enter room response, then publishes
 * that response to the given LiveData.
 */
internal suspend fun loadFastEnterRoomInfo(
    result: MutableLiveData<ApiResponse<RoomLoginModel>>,
    roomHallViewmodel: RoomHallViewModel,
    fastEnterRoomType: Int,
    autoHandError: Boolean
) {
    val roomInfoResponse = roomHallViewmodel.requestFastEnterRoomInfo(
        fastEnterRoomType,
        autoHandError
    )
    // Assigning value calls setValue, so this must resume on the main thread, or LiveData throws.
    result.value = roomInfoResponse
}
