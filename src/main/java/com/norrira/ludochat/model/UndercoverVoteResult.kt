/*
 * Closed set of vote outcomes for the undercover game; being sealed, a when over it needs no else
 * branch.
 */
package com.norrira.ludochat.model

import com.norrira.proto.UndercoverUser

sealed interface UndercoverVoteResult {
    //平安夜
    object PEACE : UndercoverVoteResult

    //投票中
    data class Pk(val pkVotes: List<UndercoverUser>) : UndercoverVoteResult

    //淘汰
    data class Disuse(val disuseUser: UndercoverUser) : UndercoverVoteResult

    //未知
    object UNKNOWN : UndercoverVoteResult
}
