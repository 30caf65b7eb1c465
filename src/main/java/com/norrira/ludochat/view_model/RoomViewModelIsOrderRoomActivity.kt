/*
 * Asks the room server to order or cancel a room activity and publishes the reply, wrapped by
 * syncPremiseGateway, into the caller's LiveData.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.proto.IsOrderRoomActivityRequest
import com.norrira.proto.RoomActDefReply

// syncPremiseGateway waits for the gateway, logs in when no account is present and retries the request after a re-login.
internal suspend fun runIsOrderRoomActivity(isOrder: Boolean, result: MutableLiveData<ApiResponse<RoomActDefReply>>, activityId: Long) {
    // The value is set only after the suspending request returns, and LiveData.value may only be
    // set on the main thread, so this coroutine must resume there.
    result.value = if (isOrder) {
        // The branches differ only in is_act, which always equals isOrder; for example, isOrder
        // false with activityId 5 sends activity_id 5 and is_act false.
        syncPremiseGateway {
            AppClient.server_room.isOrderRoomActivity(
                isOrderRoomActivityRequest = IsOrderRoomActivityRequest(activity_id = activityId, is_act = true))
        }
    } else {
        syncPremiseGateway {
            AppClient.server_room.isOrderRoomActivity(
                isOrderRoomActivityRequest = IsOrderRoomActivityRequest(activity_id = activityId, is_act = false))
        }
    }
}
