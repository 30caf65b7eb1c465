/*
 * Classifies the signed-in account into one of three identities for a PK vote round. getPKIdentity
 * checks the game users first: no match means Audience, even if the uid is among the PK users. A
 * matched user found in pkUsers becomes PKParticipants, and any other matched user becomes
 * CommonParticipants. Both carry the vote flag and the mapped status.
 */
package com.norrira.ludochat.view.undercover.vote

import com.norrira.ludochat.AccountManager
import com.norrira.proto.UndercoverUser
import com.norrira.proto.UndercoverVote

sealed interface IUndercoverPKIdentity: IBaseUndercoverIdentity {

    class Audience(
        override val uid: Long,
        override val isAlreadyVote: Boolean = false
    ) : IUndercoverPKIdentity

    class CommonParticipants(
        override val uid: Long,
        override val isAlreadyVote: Boolean,
        val state: UndercoverUserState
    ) : IUndercoverPKIdentity

    class PKParticipants(
        override val uid: Long,
        override val isAlreadyVote: Boolean,
        val state: UndercoverUserState
    ) : IUndercoverPKIdentity

    companion object {

        /**
         * Status codes outside 1 to 3 map to ACTIVE rather than null.
         */
        private fun toUserState(user: UndercoverUser): UndercoverUserState {
            return UndercoverUserState.entries.firstOrNull { it.state == user.status } ?: UndercoverUserState.ACTIVE
        }

        fun getPKIdentity(users: List<UndercoverUser>, pkUsers: List<UndercoverUser>, votes: List<UndercoverVote>): IUndercoverPKIdentity {
            val uid = AccountManager.selfUid
            val user = users.firstOrNull { it.userid == uid }
            // PK membership is matched by user id, while the vote check matches by mic order.
            val isPKUser = pkUsers.any { it.userid == uid }
            if (user == null) {
                return Audience(uid)
            } else if (isPKUser) {
                // 是否已投票
                val isAlreadyVote = with(IBaseUndercoverIdentity) { isAlreadyVote(votes, user) }
                val userState = toUserState(user)
                return PKParticipants(uid, isAlreadyVote, userState)
            }

            // 是否已投票
            val isAlreadyVote = with(IBaseUndercoverIdentity) { isAlreadyVote(votes, user) }
            val userState = toUserState(user)
            return CommonParticipants(uid, isAlreadyVote, userState)
        }
    }
}
