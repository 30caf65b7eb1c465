/*
 * Carries a room-level upgrade announcement as a broadcast whose priority depends on whether it
 * concerns the room the user is in.
 */
package com.norrira.ludochat.model

import app.broadcast.AbstractBroadcast
import app.broadcast.Prioritized
import com.norrira.ludochat.common.BroadcastPriority
import com.norrira.ludochat.service.RoomService2

data class RoomUpgradeBroadcastModel(
    val roomID: Long,
    val roomIDx: Long,
    val roomLevel: Int,
    val ownerID: Long,
    val ownerName: String,
    val ownerAvatar: String,
    val ownerRoyalLevel: Int,
    val ownerNameAnimation: Int,
) : AbstractBroadcast() {

    /**
     * As a getter, this is re-evaluated on every read, generating a new id against whatever the
     * current room id is at that moment.
     */
    override val priority: Int
        get() = when (roomID) {
            RoomService2.currentRoomId().value -> {
                Prioritized.priorityOf(BroadcastPriority.CURRENT_ROOM_BROADCAST)
            }
            //其他房间的广播
            else -> Prioritized.priorityOf(BroadcastPriority.OTHER_BROADCAST)
        }

}
