/*
 * Holds one vote entry for display: the voter, their vote count and the topic.
 */
package com.norrira.ludochat.model.game

data class VoteModel(
    val userid: VoteUser,
    val votenums: Int,
    val topic: String
)
