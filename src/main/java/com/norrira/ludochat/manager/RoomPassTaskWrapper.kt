/*
 * Pairs an optional task model with an integer expiry timestamp.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.RoomPassTaskModel

data class RoomPassTaskWrapper(
    val taskModel: RoomPassTaskModel?,
    val expireTimestamp: Int,
)
