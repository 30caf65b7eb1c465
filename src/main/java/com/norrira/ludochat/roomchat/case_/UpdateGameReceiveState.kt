/*
 * Stateless update function that marks a rocket chest as received. invoke builds a new game from
 * the given one and sets isReceived only on the new object.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.game.RocketChestGame

/** 复制出新的 [RocketChestGame] 并标记为已领取。 */
internal object UpdateGameReceiveState : (RocketChestGame) -> RocketChestGame {
    override fun invoke(updateGame: RocketChestGame): RocketChestGame {
        val game = RocketChestGame.Parse.newRocketChestGame(updateGame)
        game.isReceived = true
        return game
    }
}
