/*
 * Handles the outcome of a room follow or unfollow call. An accepted response toggles the shared
 * follow flag, logs an analytics event and shows a matching toast, while a thrown failure shows a
 * generic error toast.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.service.RoomStateStore
import tracking.EventReporter
import tracking.ToastUtil

private suspend fun RoomProfileFragment.onFollowRoomResult(
    result: Result<Any>,
    follow: Boolean,
    roomId: Long
) {
    if (result.isSuccess) {
        val response = result.getOrNull() as ApiResponse<*>
        // A rejected call returns a failed response without throwing: nothing changed.
        if (!response.isSuccess) return
        val liveData = RoomStateStore.followLive
        val value = liveData.value ?:false
        // The flag is flipped rather than set from follow, so a missing value counts as not
        // followed and becomes true.
        liveData.value = !value
        val text = if (follow) {
            EventReporter.logFirebaseEvent("InRoom_roomRrofile_follow_success")
            getString(R.string.room_follow_success)
        } else {
            EventReporter.logFirebaseEvent("InRoom_roomProfile_unfollow_success")
            getString(R.string.room_Unfollowed)
        }
        context?.let { ToastUtil.showShortWithContext(it, text) }
        // Only an unfollow also runs syncJoinFollowState for this room.
        if (!follow) syncJoinFollowState(roomId)
    }
    // Any thrown failure shows the same generic toast. No toast appears without a context.
    result.exceptionOrNull()?.let {
        context?.let {
            ToastUtil.showShortWithContext(it, getString3(R.string.room_option_failed))
        }
    }
}
