/*
 * Pairs a kind code with a room user. Two instances are equal when their users' uid values match,
 * whatever their kind.
 */
package com.norrira.ludochat.model

/**
 * 进出房间
 */
class InOutRoomModel(
    var kind: Int = 0, var user: RoomUserModel? = null
) {

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other is InOutRoomModel) {
            // When both users are null, the two instances count as equal.
            return other.user?.uid == user?.uid

        }

        return false
    }

    override fun hashCode(): Int {
        var result = 0
        // Only the uid is hashed, so instances that are equal also share a hash.
        result = 31 * result + (user?.uid?.hashCode() ?: 0)
        return result
    }

}
