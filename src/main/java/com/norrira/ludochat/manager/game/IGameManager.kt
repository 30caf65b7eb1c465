/*
 * Answers open/closed questions about games found by type through getGame, the only abstract
 * member. A missing game counts as closed and as not open. allClosed stops at the first game that
 * is not closed, and anyOpen stops at the first open one. In those two multi-type checks, a
 * missing game becomes null only when DebugFlags.catchExceptions is set; otherwise error() throws
 * IllegalStateException out of the call.
 */
package com.norrira.ludochat.manager.game

import com.norrira.ludochat.model.game.Game
import debug.DebugFlags
import kotlin.reflect.KClass

interface IGameManager {
    fun isOpen(gameType: Game.GameType): Boolean {
        // A missing game gives false here without throwing, even when catchExceptions is off.
        return isOpen(getGame(gameType, Game::class))
    }

    fun isClosed(gameType: Game.GameType): Boolean {
        return isClosed(getGame(gameType, Game::class))
    }

    fun allClosed(vararg gameTypeArray: Game.GameType): Boolean {
        // An empty argument list returns true.
        return allGamesMatch(gameTypeArray) { game -> isClosed(game) }
    }

    fun anyOpen(vararg gameTypeArray: Game.GameType): Boolean {
        // An empty argument list returns false.
        return anyGameMatch(gameTypeArray) { game -> isOpen(game) }
    }

    fun <T : Game> getGame(gameType: Game.GameType, clazz: KClass<T>): T?

    private fun isClosed(game: Game?): Boolean {
        // A null game counts as closed.
        return game?.isClose() ?: true
    }

    private fun isOpen(game: Game?): Boolean {
        return game?.isOpen() ?: false
    }

    private fun allGamesMatch(
        gameTypes: Array<out Game.GameType>,
        predicate: (Game?) -> Boolean
    ): Boolean {
        for (gameType in gameTypes) {
            val game = getGame(gameType, Game::class)
            // 安全模式下游戏缺失按 null 处理，否则直接抛出
            val result = if (DebugFlags.catchExceptions) {
                // runCatching turns the error() into a failed Result, and getOrNull then hands
                // null to the predicate.
                runCatching { game ?: error("api getGame:Game type $gameType is null") }
            } else {
                // error() throws before Result.success runs, so the exception leaves the loop.
                Result.success(game ?: error("api getGame:Game type $gameType is null"))
            }
            // Short-circuits: for types A and B where A is open, this returns false without
            // looking up B.
            if (!predicate(result.getOrNull())) return false
        }
        return true
    }

    private fun anyGameMatch(
        gameTypes: Array<out Game.GameType>,
        predicate: (Game?) -> Boolean
    ): Boolean {
        for (gameType in gameTypes) {
            val game = getGame(gameType, Game::class)
            // 安全模式下游戏缺失按 null 处理，否则直接抛出
            val result = if (DebugFlags.catchExceptions) {
                runCatching { game ?: error("api getGame:Game type $gameType is null") }
            } else {
                Result.success(game ?: error("api getGame:Game type $gameType is null"))
            }
            // Returns on the first match, so later types are not looked up.
            if (predicate(result.getOrNull())) return true
        }
        return false
    }
}
