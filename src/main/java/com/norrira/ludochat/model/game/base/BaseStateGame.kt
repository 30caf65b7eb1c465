/*
 * Adds a state code to BaseGame, and StateCodeHelper supplies that code as well as the open and
 * close checks. Equality and hashing combine the state with BaseGame's code and uuid.
 */
package com.norrira.ludochat.model.game.base

import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.IStateCode
import com.norrira.ludochat.model.game.StateCodeHelper

abstract class BaseStateGame(gameType: Game.GameType) : BaseGame(gameType), IStateCode {

    override val state: Int
        get() = StateCodeHelper.getDefaultCode(this)

    override fun isClose(): Boolean = StateCodeHelper.isNotActive(this)

    override fun isOpen(): Boolean = StateCodeHelper.isActive(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseStateGame) return false
        // Two state games are equal only when their code, uuid and state all match.
        if (!super.equals(other)) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Example: a parent hash of 62 and a state of 1 give 31 * 62 + 1 = 1923.
        result = 31 * result + state
        return result
    }
}
