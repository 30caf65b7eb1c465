/*
 * Unwraps forbidden-room data from a ForbiddenState, treating a window as active only while
 * leftTime is positive.
 */
package com.norrira.ludochat.model

fun ForbiddenState.getInfo(): RoomInfoForbidden? {
    return (this as? ForbiddenState.Forbidden)?.data
}

fun ForbiddenState.isForbidden(): Boolean {
    return (this as? ForbiddenState.Forbidden)?.data?.isInForbiddenWindowNow() == true
}

fun RoomInfoForbidden?.isInForbiddenWindowNow(): Boolean {
    return (this?.leftTime ?: -1) > 0
}
