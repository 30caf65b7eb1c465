/*
 * Holds the id, name and head photo of one voting user.
 */
package com.norrira.ludochat.model.game

data class VoteUser(
    val userid: Long,
    val name: String,
    val headphoto: String
)
