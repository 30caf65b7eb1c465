/*
 * Groups one room's rank entries, a RoomRankModel per rank type, under its id.
 */
package com.norrira.ludochat.model

data class AllRoomRankModel(
        var RoomId: Long = 0L,
        var RoomRankTypeDtos: List<RoomRankModel>
)
