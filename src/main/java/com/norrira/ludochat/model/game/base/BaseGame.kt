/*
 * Gives a game a fixed game type and reads its response code, uuid and success flag through
 * GameResponseHelper on every access. Equality and hashing use only the code and the uuid.
 */
package com.norrira.ludochat.model.game.base

import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.GameResponseHelper

abstract class BaseGame(final override val gameType: Game.GameType) : Game {
    override val responseCode: Int
        get() {
            return GameResponseHelper.getSuccessCode(this)
        }
    override val uuid: String?
        get() {
            return GameResponseHelper.getErrorMessage(this)
        }

    override val isCodeSuccess: Boolean
        get() {
            return GameResponseHelper.isSuccess(this)
        }

    /**
     * The game type is not compared, so two games of different types with the same code and uuid
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseGame) return false

        if (responseCode != other.responseCode) return false
        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = responseCode
        // Example: a code of 2 and a null uuid give a hash of 31 * 2 + 0 = 62.
        result = 31 * result + (uuid?.hashCode() ?: 0)
        return result
    }
}
