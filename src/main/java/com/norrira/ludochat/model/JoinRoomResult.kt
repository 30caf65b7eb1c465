/*
 * Holds three numeric fields, dues, leftcoin and invitefalg, all defaulting to zero.
 */
package com.norrira.ludochat.model

data class JoinRoomResult(var dues: Int = 0, var leftcoin: Long = 0L, var invitefalg: Int = 0)
