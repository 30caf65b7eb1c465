/*
 * Puts a "roomId" entry into a map, defaulting to the live room id, or 0 when that is null.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.service.RoomStateStore

object RoomIdMapExt {
    fun MutableMap<String, Any>.putRoomId(id: Long = RoomStateStore.roomIdLive.value ?: 0L) = put("roomId", id)
}
