/*
 * Holds a room monster game's state. It is open in every stage except Closed, and its uuid is the
 * monster's, so it is null when no monster is set.
 */
package com.norrira.ludochat.model.game

import com.norrira.ludochat.model.game.base.BaseGame

data class MonsterGame(
    val stage: MonsterStage = MonsterStage.Closed,
    val monster: MonsterModel? = null,
    val targetEndTimeRealtime: Long = 0L,
    val claimed: Boolean = false,
) : BaseGame(Game.GameType.GAME_MONSTER) {
    override val uuid: String?
        get() = monster?.uuid

    override fun isClose(): Boolean = stage == MonsterStage.Closed

    override fun isOpen(): Boolean = !isClose()
}
