/*
 * Renders one mic seat's vote view when no PK round is running. initUI derives its own identity
 * from the game, finds the user seated at this mic, resets the UI and shows the out or runaway
 * view before any other branch. Spectators, players already counted as voted, and players who are
 * out or ran away see this mic's result list. An active player gets the picker only when micState
 * is 2 and the seated user is active.
 */
package com.norrira.ludochat.view.undercover.vote

import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.game.UndercoverGame

class UndercoverCommonVoteStrategy(val ui: IUndercoverVoteUI) : IUndercoverVoteStrategy {

    override fun initUI(micState: Int, micInfo: MicInfo?, undercoverGame: UndercoverGame?) {

        val identity = undercoverGame?.let { IUndercoverIdentity.getIdentity(it.users, it.votes) }
        val user = undercoverGame?.users?.firstOrNull { it.micorder == micInfo.micOrder }

        ui.hideAllUI()
        ui.showOutOrRunwayUI(user)

        // The out or runaway call above still runs for an empty seat or a missing game, receiving
        // a null user.
        if (undercoverGame == null || user == null) {
            return
        }

        when (identity) {

            // 旁观者
            is IUndercoverIdentity.Audience -> {
                ui.showVoteResultUI(undercoverGame.users, undercoverGame.getCurrentVoteMicList(micInfo.micOrder))
            }

            is IUndercoverIdentity.Participants -> {

                when (identity.state) {
                    UndercoverUserState.ACTIVE -> {
                        if (identity.isAlreadyVote) {
                            ui.showVoteResultUI(undercoverGame.users, undercoverGame.getCurrentVoteMicList(micInfo.micOrder))
                            return
                        }

                        // 检查该麦位的用户是否出局
                        val state = user.toUserState()
                        if (state == UndercoverUserState.ACTIVE) {

                            if (micState == 2) {
                                // On the player's own seat, the waiting view shows instead of the
                                // picker.
                                if (identity.uid == user.userid) {
                                    ui.showVotingUI()
                                } else {
                                    ui.showVoteUI(undercoverGame.round, user)
                                }
                            }
                        }
                    }

                    UndercoverUserState.OUT, UndercoverUserState.RUNAWAY -> {
                        ui.showVoteResultUI(undercoverGame.users, undercoverGame.getCurrentVoteMicList(micInfo.micOrder))
                    }

                }
            }

            else -> Unit // identity 为空时不处理
        }
    }
}
