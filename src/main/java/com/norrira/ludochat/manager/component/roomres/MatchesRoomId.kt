/*
 * Checks that a resource model is non-null and belongs to the given room id.
 */
package com.norrira.ludochat.manager.component.roomres

import com.norrira.ludochat.model.RoomResourceModel

private fun RoomResourceModel?.matchesRoomId(roomId: Long): Boolean {
    return this != null && this.roomId == roomId
}
