/*
 * Builds a new H5Game from a Message9000 by combining the given game through plus with a fresh
 * H5Game of the same gameType. It then sets responseCode to 1000 and state to fruitstatus.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.game.H5Game
import com.norrira.proto.Message9000

/**
 * Fruit 游戏状态更新 Handler
 */
internal class FruitStatusUpdater(
    private val message: Message9000
) : (H5Game) -> H5Game {

    override fun invoke(game: H5Game): H5Game {
        val newFruitGame = game.plus(H5Game(game.gameType))
        newFruitGame.responseCode = 1000
        newFruitGame.state = message.fruitstatus
        return newFruitGame
    }
}
