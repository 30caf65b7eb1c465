/*
 * Classifies the signed-in account as a spectator or a seated player for the common vote round.
 * getIdentity looks up its own uid among the game users. With no match it returns an Audience;
 * otherwise it returns a Participants carrying the vote flag and the status mapped to
 * UndercoverUserState.
 */
package com.norrira.ludochat.view.undercover.vote

import com.norrira.ludochat.AccountManager
import com.norrira.proto.UndercoverUser
import com.norrira.proto.UndercoverVote

sealed interface IUndercoverIdentity : IBaseUndercoverIdentity {

    class Audience(
        override val uid: Long,
        override val isAlreadyVote: Boolean = false
    ) : IUndercoverIdentity

    class Participants(
        override val uid: Long,
        override val isAlreadyVote: Boolean,
        val state: UndercoverUserState
    ) : IUndercoverIdentity

    companion object {
        fun getIdentity(users: List<UndercoverUser>, votes: List<UndercoverVote>): IUndercoverIdentity {
            val uid = AccountManager.selfUid
            val user = users.firstOrNull { it.userid == uid } ?: return Audience(uid)
            // 是否已投票
            val isAlreadyVote = with(IBaseUndercoverIdentity) { isAlreadyVote(votes, user) }
            // Unknown status codes fall back to ACTIVE, so status 5 gives ACTIVE.
            val userState = UndercoverUserState.entries.firstOrNull { it.state == user.status } ?: UndercoverUserState.ACTIVE
            return Participants(uid, isAlreadyVote, userState)
        }
    }
}
