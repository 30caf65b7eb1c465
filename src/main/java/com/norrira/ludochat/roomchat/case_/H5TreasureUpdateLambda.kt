/*
 * Turns a treasure-box message into a new H5Game state, applied as an update function.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.game.H5Game
import com.norrira.proto.Message9001

/**
 * 开宝箱
 */
class H5TreasureUpdateLambda(val message: Message9001) : (H5Game) -> H5Game {

    override fun invoke(current: H5Game): H5Game {
        // Takes the result of current.plus with a fresh same-type game, then sets code 1000 and
        // the message's treasure state.
        return current.plus(H5Game(current.gameType)).also {
            it.responseCode = 1000
            it.state = message.treasurestate
        }
    }
}
