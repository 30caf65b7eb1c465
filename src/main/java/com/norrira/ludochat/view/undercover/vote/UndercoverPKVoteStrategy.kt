/*
 * Renders one mic seat's vote view during a PK round. initUI resolves its own PK identity and the
 * seated user, resets the UI, shows the out or runaway view, then branches on identity. PK
 * players, spectators, and common players who have already voted or are out see this mic's result
 * list. Active common players get the picker only on a seat held by an active PK user while
 * micState is 2. The PK marker is set last for every seated mic.
 */
package com.norrira.ludochat.view.undercover.vote

import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.game.UndercoverGame
import com.norrira.proto.UndercoverUser

class UndercoverPKVoteStrategy(val ui: IUndercoverPKVoteUI) : IUndercoverVoteStrategy {

    private fun isPKUser(userId: Long, pkMics: List<UndercoverUser>): Boolean {
        return pkMics.any { it.userid == userId }
    }

    override fun initUI(micState: Int, micInfo: MicInfo?, undercoverGame: UndercoverGame?) {
        val identity = undercoverGame?.let { IUndercoverPKIdentity.getPKIdentity(it.users, it.pkMics, it.votes) }
        val user = undercoverGame?.users?.firstOrNull { it.micorder == micInfo.micOrder }
        // This is null when the seat is empty or the status code is unknown.
        val state = user?.let { user.toUserState() }

        ui.hideAllUI()
        ui.showOutOrRunwayUI(user)
        
        if (user == null || undercoverGame == null) {
            // For an empty seat or a missing game, the marker is cleared here because the final
            // marker step is skipped.
            ui.hidePKIcon()
            return
        }

        when (identity) {
            is IUndercoverPKIdentity.Audience -> {
                ui.showVoteResultUI(undercoverGame.users, undercoverGame.getCurrentVoteMicList(micInfo.micOrder))
            }

            is IUndercoverPKIdentity.CommonParticipants -> {
                when (identity.state) {
                    UndercoverUserState.ACTIVE -> {
                        if (identity.isAlreadyVote) {
                            ui.showVoteResultUI(undercoverGame.users, undercoverGame.getCurrentVoteMicList(micInfo.micOrder))
                        } else {
                            val isActive = state == UndercoverUserState.ACTIVE
                            val isPKUser = isPKUser(user.userid, undercoverGame.pkMics)
                            // For example, micState 2 with an active PK user on this seat shows
                            // the picker, while any other micState shows nothing.
                            if (isActive && micState == 2) {
                                if (isPKUser) {
                                    ui.showVoteUI(undercoverGame.round, user)
                                } else {
                                    if (identity.uid == user.userid) {
                                    }
                                }
                            }
                        }
                    }
                    UndercoverUserState.OUT, UndercoverUserState.RUNAWAY -> {
                        ui.showVoteResultUI(undercoverGame.users, undercoverGame.getCurrentVoteMicList(micInfo.micOrder))
                    }
                }
            }

            is IUndercoverPKIdentity.PKParticipants -> {
                ui.showVoteResultUI(undercoverGame.users, undercoverGame.getCurrentVoteMicList(micInfo.micOrder))
            }

            else -> Unit // identity 为空时不处理
        }

        // 最后根据该麦位用户是否为PK用户显示或隐藏PK标识
        if (isPKUser(user.userid, undercoverGame.pkMics)) {
            ui.showPKIcon()
        } else {
            ui.hidePKIcon()
        }
    }
}
