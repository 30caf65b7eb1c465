/*
 * Holds a mutable list of room info entries, empty until filled.
 */
package com.norrira.ludochat.model

class NewStarsEntity {
    var newStarRooms: MutableList<RoomInfoModel> = mutableListOf()
}
