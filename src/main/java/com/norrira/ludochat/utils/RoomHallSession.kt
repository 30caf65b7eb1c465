package com.norrira.ludochat.utils

// Whether the room hall page (RoomFragment) is alive: set by its create, cleared by its view's destroy.
object RoomHallSession {

    var isRoomHallAlive = false
        private set

    fun onRoomHallCreate() {
        isRoomHallAlive = true
    }

    fun onRoomHallDestroy() {
        isRoomHallAlive = false
    }
}
