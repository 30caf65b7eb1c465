/*
 * Holds a nickname and a user id, defaulting to null and zero.
 */
package com.norrira.ludochat.model

data class JoinRoomResultALL(
    var nickname: String? = null,
    var userid: Long = 0L
)
