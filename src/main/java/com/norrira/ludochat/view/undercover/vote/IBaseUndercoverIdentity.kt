/*
 * Shared base for the local player's vote identity. The companion check reports whether a user's
 * mic order appears in the voteMicList of any vote.
 */
package com.norrira.ludochat.view.undercover.vote

import com.norrira.proto.UndercoverUser
import com.norrira.proto.UndercoverVote

sealed interface IBaseUndercoverIdentity {

    val uid: Long
    val isAlreadyVote: Boolean

    companion object {
        /**
         * 是否已投票
         */
        fun isAlreadyVote(voteList: List<UndercoverVote>, user: UndercoverUser): Boolean {
            // This matches by mic order, not user id, and an empty vote list gives false.
            return voteList.any { vote ->
                vote.voteMicList.contains(user.micorder)
            }
        }
    }
}
