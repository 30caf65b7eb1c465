/*
 * True only when the resource is non-null and its roomId equals roomId.
 */
package com.norrira.ludochat.manager.component.roomres

import com.norrira.ludochat.model.RoomResourceModel

internal fun RoomResourceModel?.matchesRoomId(roomId: Long): Boolean {
    return this?.roomId == roomId
}
