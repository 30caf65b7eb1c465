/*
 * Checks whether games, looked up by type through a GameProvider, are open or closed. The
 * single-game checks treat a missing game as closed and not open. The multi-type checks fetch
 * games in array order and stop at the first result that decides the outcome. When FeatureFlags is
 * enabled, allMatch and anyMatch throw on a missing game instead of passing null to the predicate.
 * runOnFirstMatch has no such check, and runOnFirstOpen leaves the search to the provider's own
 * firstMatch.
 */
package game.check

import com.norrira.ludochat.ext_fun.FeatureFlags
import com.norrira.ludochat.model.game.Game

/**
 * 游戏状态检查
 * 提供基于游戏类型(GameType)的状态检查功能
 */
object GameChecks {

    private fun checkGameClosed(provider: GameProvider, game: Game?): Boolean {
        return isClosed(provider, game)
    }

    private fun checkGameOpen(provider: GameProvider, game: Game?): Boolean {
        return isOpen(provider, game)
    }

    /**
     * This predicate is handed to the provider's firstMatch and gives the same result as isOpen.
     */
    private fun checkGameOpenAction(provider: GameProvider, game: Game?): Boolean {
        return isOpen(provider, game)
    }

    /**
     * 检查游戏是否关闭
     */
    fun isClosed(provider: GameProvider, game: Game?): Boolean {
        // A null game counts as closed.
        return null == game || game.isClose()
    }

    /**
     * 检查游戏是否开放
     */
    fun isOpen(provider: GameProvider, game: Game?): Boolean {
        // A null game never counts as open.
        return null != game && game.isOpen()
    }

    /**
     * 检查多个游戏是否都关闭
     */
    fun allClosed(provider: GameProvider, vararg gameTypeArray: Game.GameType): Boolean {
        // An empty array returns true, because no type can fail.
        return allMatch(provider, gameTypes = gameTypeArray) { game -> checkGameClosed(provider, game) }
    }

    /**
     * 检查多个游戏中是否有任意一个开放
     */
    fun anyOpen(provider: GameProvider, vararg gameTypeArray: Game.GameType): Boolean {
        // An empty array returns false.
        return anyMatch(provider, gameTypes = gameTypeArray) { game -> checkGameOpen(provider, game) }
    }

    /**
     * 检查单个游戏类型是否关闭
     */
    fun isGameClosed(provider: GameProvider, gameType: Game.GameType): Boolean {
        // Unlike allClosed, a missing game here never throws; it simply counts as closed.
        return isClosed(provider, provider.getGame(gameType, Game::class))
    }

    /**
     * 检查单个游戏类型是否开放
     */
    fun isGameOpen(provider: GameProvider, gameType: Game.GameType): Boolean {
        return isOpen(provider, provider.getGame(gameType, Game::class))
    }

    /**
     * 对第一个开放的游戏类型执行操作
     */
    fun <T> runOnFirstOpen(
        provider: GameProvider,
        gameTypeArray: Array<out Game.GameType>,
        action: (Game.GameType) -> T
    ): T? {
        // How games are looked up and which one counts as first both depend on the provider's
        // firstMatch implementation.
        return provider.firstMatch(
            gameTypes = gameTypeArray,
            predicate = { game -> checkGameOpenAction(provider, game) },
            action = action
        )
    }

    /**
     * 检查所有游戏类型是否都满足条件
     * @param gameTypes 游戏类型列表
     * @param predicate 检查条件
     * @return 如果所有游戏类型都满足条件返回true
     */
    fun allMatch(
        provider: GameProvider,
        gameTypes: Array<out Game.GameType>,
        predicate: (Game?) -> Boolean
    ): Boolean {
        // The loop stops at the first failing type, and later types are never fetched. For types
        // [A, B] where A is open, it returns false without fetching B.
        for (gameType in gameTypes) {
            val game = provider.getGame(gameType, Game::class)
            // With the flag on, a missing game raises IllegalArgumentException before the
            // predicate runs.
            if (FeatureFlags.isEnabled() && null == game) {
                throw IllegalArgumentException("api getGame:Game type $gameType is null")
            }
            if (!predicate(game)) {
                return false
            }
        }
        return true
    }

    /**
     * 检查所有游戏类型中是否有任意一个满足条件
     * @param gameTypes 游戏类型列表
     * @param predicate 检查条件
     * @return 如果有任意一个游戏类型满足条件返回true
     */
    fun anyMatch(
        provider: GameProvider,
        gameTypes: Array<out Game.GameType>,
        predicate: (Game?) -> Boolean
    ): Boolean {
        for (gameType in gameTypes) {
            val game = provider.getGame(gameType, Game::class)
            if (FeatureFlags.isEnabled() && null == game) {
                throw IllegalArgumentException("api getGame:Game type $gameType is null")
            }
            if (predicate(game)) {
                return true
            }
        }
        return false
    }

    /**
     * 查找第一个满足条件的游戏类型
     * @param gameTypes 游戏类型列表
     * @param predicate 检查条件
     * @param action 找到后执行的操作
     * @return action执行的结果，如果没有找到则返回null
     */
    fun <T> runOnFirstMatch(
        provider: GameProvider,
        gameTypes: Array<out Game.GameType>,
        predicate: (Game?) -> Boolean,
        action: (Game.GameType) -> T
    ): T? {
        // Games are fetched in order until the predicate passes, and a missing game reaches the
        // predicate as null. The action runs at most once. A null result means either that nothing
        // matched or that the action itself returned null.
        val matchedGameType = gameTypes.firstOrNull { gameType ->
            val game = provider.getGame(gameType, Game::class)
            predicate(game)
        }
        return matchedGameType?.let { action(it) }
    }

}
