/*
 * Holds a game type paired with its level limit, both defaulting to zero.
 */
package com.norrira.ludochat.model

data class RoomGamePlayLevelConfig(
    val gameType: Int = 0,
    val levelLimit: Int = 0,
)
