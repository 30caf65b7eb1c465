/*
 * Pairs a user ID with a room ID in one value.
 */
package com.norrira.ludochat.model

data class RoomMemberBasicDto(
    val FUserID: Long,
    val FRoomID: Long
)
