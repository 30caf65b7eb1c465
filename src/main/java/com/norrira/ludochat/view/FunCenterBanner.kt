/*
 * Banner entry: a type code from the companion constants, an optional game, and a number.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.game.Game

class FunCenterBanner{

    companion object {
        const val GAME = 1
        const val EVENT = 2
        const val EARNINGS=3
    }

    var type: Int = GAME
    var game: Game? = null
    var num: Int = 0
}
