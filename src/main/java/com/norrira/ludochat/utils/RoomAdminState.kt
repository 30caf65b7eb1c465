package com.norrira.ludochat.utils

/** The admin rights of the current room that the props center reads: games (isAdminRight) and guess-what (isGuestRight). */
data class RoomAdminState(
    val isAdminRight: Boolean = false,
    val isGuestRight: Boolean = false,
)
