/*
 * True only for a recorded, non-empty timed-out request id in a positive room, when the response
 * room is unset or equals that room.
 */
@file:JvmName("TimeoutResponseMatcher")

package com.norrira.ludochat.manager.component.roomloginresulttimeout

fun isTimedOutResponse(
    roomId: Long,
    responseRoomId: Long,
    requestId: String,
    timedOutRequestIds: Set<String>
): Boolean {
    if (
        roomId <= 0L ||
        requestId.isEmpty() ||
        !timedOutRequestIds.contains(requestId)
    ) {
        return false
    }
    return responseRoomId <= 0L || responseRoomId == roomId
}
