/*
 * Holds the mutable announcement info and follow state for one room id.
 */
package com.norrira.ludochat.lifecycle.materials

internal class RoomDetailState(
    val roomId: Long,
) {

    val roomInfo: RoomAnnoInfo = RoomAnnoInfo()

    val followState: RoomFollowState = RoomFollowState()
}
