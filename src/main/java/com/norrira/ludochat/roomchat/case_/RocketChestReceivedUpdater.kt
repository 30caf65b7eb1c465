/*
 * A stateless updater that builds a rocket-chest game from the current one via newRocketChestGame
 * and sets isReceived to true.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.game.RocketChestGame

internal object RocketChestReceivedUpdater : (RocketChestGame) -> RocketChestGame {
    override fun invoke(updateGame: RocketChestGame): RocketChestGame {
        val game = RocketChestGame.Parse.newRocketChestGame(updateGame)
        game.isReceived = true
        return game
    }
}
