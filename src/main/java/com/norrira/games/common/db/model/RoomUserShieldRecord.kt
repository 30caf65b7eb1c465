/*
 * Immutable value pairing two user ids with a timestamp; equality compares all three.
 */
package com.norrira.games.common.db.model

data class RoomUserShieldRecord(
    val shieldedUserId: Long,
    val loginUserId: Long,
    val timestamp: Long
)
