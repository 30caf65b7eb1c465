/*
 * Builds a new H5Game from a Message9001 by combining the given game through plus with a fresh
 * H5Game of the same gameType. It then sets responseCode to 1000 and state to treasurestate.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.game.H5Game
import com.norrira.proto.Message9001

/**
 * Treasure 游戏状态更新 Handler
 */
internal class TreasureStatusUpdater(
    private val message: Message9001
) : (H5Game) -> H5Game {

    override fun invoke(game: H5Game): H5Game {
        val newTreasureGame = game.plus(H5Game(game.gameType))
        newTreasureGame.responseCode = 1000
        newTreasureGame.state = message.treasurestate
        return newTreasureGame
    }
}
