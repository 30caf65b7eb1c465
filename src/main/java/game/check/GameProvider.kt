/*
 * Supplies games by type, cast to a requested class, and runs an action on the first matching
 * type.
 */
package game.check

import com.norrira.ludochat.model.game.Game
import kotlin.reflect.KClass

/**
 * 游戏数据提供接口
 */
interface GameProvider {
    fun <T : Game> getGame(gameType: Game.GameType, clazz: KClass<T>): T?

    fun <T> firstMatch(
        gameTypes: Array<out Game.GameType>,
        predicate: (Game) -> Boolean,
        action: (Game.GameType) -> T
    ): T?
}
