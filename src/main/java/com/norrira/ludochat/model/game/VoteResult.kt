/*
 * Bundles a list of vote entries with the vote's mode, type and title.
 */
package com.norrira.ludochat.model.game

data class VoteResult(
    val voteres: List<VoteModel>,
    val votemode: Int,
    val votetype: Int,
    val title: String
)
