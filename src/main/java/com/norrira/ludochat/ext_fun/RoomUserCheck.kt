package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.model.RoomUserModel

/** A user the room knows: present and with a positive uid. */
fun isValidUser(user: RoomUserModel?): Boolean = (user?.uid ?: 0L) > 0L
