/*
 * Pairs a room id with its RoomAnnoInfo login result. Equality and hashing use roomId alone, so
 * states for one room compare equal.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.lifecycle.materials.RoomAnnoInfo

class RoomSuccessState(val roomId: Long, val roomLoginSuccessful: RoomAnnoInfo) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomSuccessState) return false

        return roomId == other.roomId
    }

    override fun hashCode() = roomId.hashCode()
}
