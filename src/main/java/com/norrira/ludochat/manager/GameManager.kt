/*
 * Keeps one MutableStateFlow per Game.GameType in a lazily built concurrent map, seeded on first
 * access with a fresh game from createGame for each enum entry. Callers read snapshots, replace a
 * value with setGame, transform it atomically with updateGame, reinitialise one type or all types,
 * or collect a flow within a lifecycle. The open and closed queries hand this object to GameChecks
 * as a GameProvider, which can call back into getGame and firstMatch. Writers replace the game
 * object held in a flow, and each replacement reaches that flow's collectors.
 */
package com.norrira.ludochat.manager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.ext_fun.FeatureFlags
import com.norrira.ludochat.model.game.BirthdayPartyGame
import com.norrira.ludochat.model.game.CrocodileDentistGame
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.GiftScoreboardGame
import com.norrira.ludochat.model.game.GuessWhatGame
import com.norrira.ludochat.model.game.H5Game
import com.norrira.ludochat.model.game.InterviewGame
import com.norrira.ludochat.model.game.MonsterGame
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.RocketChestGame
import com.norrira.ludochat.model.game.RoomTopicGame
import com.norrira.ludochat.model.game.SingingGame
import com.norrira.ludochat.model.game.ThunderGame
import com.norrira.ludochat.model.game.UndercoverGame
import com.norrira.ludochat.model.game.VoteGame
import com.norrira.ludochat.model.game.XOChess
import com.norrira.ludochat.model.game.YoutubeVideoGame
import game.check.GameChecks
import game.check.GameProvider
import java.util.concurrent.ConcurrentHashMap
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.full.cast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

object GameManager : GameProvider {
    /**
     * Kotlin's default lazy is synchronized, so buildGameMap runs once even if several threads
     * touch the map first at the same time.
     */
    private val _gameMap: Lazy<ConcurrentHashMap<Game.GameType, MutableStateFlow<Game>>> = lazy(::buildGameMap)

    private fun buildGameMap(): ConcurrentHashMap<Game.GameType, MutableStateFlow<Game>> =
        ConcurrentHashMap<Game.GameType, MutableStateFlow<Game>>().apply {
            // Iterating entries means the map starts with a flow for every enum constant, so
            // lookups by type do not miss unless a key is later removed through the exposed map.
            Game.GameType.entries.forEach { type ->
                put(type, MutableStateFlow(createGame(type)))
            }
        }

    /**
     * ConcurrentHashMap iteration order is not enum order, so callers must not rely on the
     * position of a type in either list.
     */
    fun getGameFlows(): List<StateFlow<Game>> =
        getGameMap().map { entry ->
            entry.value
        }

    /**
     * Values are read at call time, so the list is a snapshot and does not follow later updates.
     */
    fun getGames(): List<Game> =
        getGameMap().map { entry ->
            entry.value.value
        }

    fun hasAnyGame(
        vararg gameTypes: Game.GameType
    ): Boolean = GameChecks.anyOpen(this, *gameTypes)

    fun hasAllGames(
        vararg gameTypes: Game.GameType
    ): Boolean = GameChecks.allClosed(this, *gameTypes)

    /**
     * As a when expression over an enum with no else branch, this must name every GameType, so
     * adding a type forces a branch here.
     */
    private fun createGame(
        type: Game.GameType,
    ): Game = when (type) {
        // Both types share H5Game and are told apart only by the type passed in.
        Game.GameType.GAME_FRUIT -> H5Game(Game.GameType.GAME_FRUIT)
        Game.GameType.GAME_TREASURE_CHEST -> H5Game(Game.GameType.GAME_TREASURE_CHEST)
        Game.GameType.GAME_VOTE -> VoteGame()
        Game.GameType.GAME_SCOREBOARD -> GiftScoreboardGame()
        Game.GameType.GAME_CROCODILE_DENTIST -> CrocodileDentistGame()
        Game.GameType.GAME_PK -> PKGame()
        Game.GameType.GAME_THUNDER -> ThunderGame()
        Game.GameType.GAME_ROCKET -> RocketChestGame()
        Game.GameType.GAME_XO_CHESS -> XOChess()
        Game.GameType.GAME_GUESS_WHAT -> GuessWhatGame()
        Game.GameType.GAME_TOPIC -> RoomTopicGame(0L, 0L)
        Game.GameType.GAME_UNDERCOVER -> UndercoverGame()
        Game.GameType.GAME_SINGING -> SingingGame()
        Game.GameType.GAME_YOUTUBE_VIDEO -> YoutubeVideoGame()
        Game.GameType.GAME_BIRTHDAY_PARTY -> BirthdayPartyGame()
        Game.GameType.GAME_MONSTER -> MonsterGame()
        Game.GameType.GAME_INTERVIEW -> InterviewGame()
    }

    /**
     * The first call triggers buildGameMap; the returned map is the live, mutable instance, not a
     * copy.
     */
    fun getGameMap(): ConcurrentHashMap<Game.GameType, MutableStateFlow<Game>> = _gameMap.value

    /**
     * Get the [MutableStateFlow] for a given [gameType].
     */
    fun <T : Game> getGameFlow(gameType: Game.GameType): MutableStateFlow<T>? =
        getGameMap()[gameType] as? MutableStateFlow<T>

    /**
     * Get a game by type.
     */
    override fun <T : Game> getGame(
        gameType: Game.GameType,
        kClass: KClass<T>
    ): T? {
        // A missing type and a wrong type both lead to the same checks below.
        val value = getGameMap()[gameType]?.value
        // With the flag on, a mismatch throws; for example, asking for GAME_VOTE as PKGame fails
        // the isInstance check because the flow holds a VoteGame.
        if (FeatureFlags.isEnabled()) {
            requireNotNull(value) { "getGame: gameType=$gameType not found in gameMap, maybe you need to add it in buildGameMap()" }
            require(kClass.isInstance(value)) {
                "getGame: gameType=$gameType value=$value is not instance of ${kClass.simpleName}, maybe you need to add it in buildGameMap()"
            }
        }
        // The checks above only run when enabled; a failed cast yields null instead of throwing.
        return runCatching { kClass.cast(value) }.getOrNull()
    }

    /**
     * The caller's predicate is wrapped so a null game is rejected before the predicate sees it.
     */
    override fun <T> firstMatch(
        gameTypes: Array<out Game.GameType>,
        predicate: (Game) -> Boolean,
        action: (Game.GameType) -> T
    ): T? = GameChecks.runOnFirstMatch(this, gameTypes, { game -> game != null && predicate(game) }, action)

    fun <T> findGameAs(
        gameTypes: Array<Game.GameType>,
        block: (Game.GameType) -> T
    ): T? = GameChecks.runOnFirstOpen(this, gameTypes, block)

    fun isGameTypeEnabled(gameType: Game.GameType): Boolean = GameChecks.isGameOpen(this, gameType)

    fun isGameTypeActive(gameType: Game.GameType): Boolean = GameChecks.isGameClosed(this, gameType)

    /**
     * Set the game state for a given [gameType].
     */
    fun <T : Game> setGame(
        gameType: Game.GameType,
        block: () -> T
    ) {
        // The generic cast is erased and unchecked, so a wrong T only fails later, where the value
        // is used as T.
        val gameFlow = getGameFlow<T>(gameType)
        // With a safe-call assignment, block is not evaluated at all when no flow exists for the
        // type.
        gameFlow?.value = block()
    }

    /**
     * 如果没有创建过对应类型的Game，新创建一个
     * 如果已经创建过，就返回对应的StateFlow，并且设置成最新的init默认值
     * @param gameType The type of the game to create or retrieve.
     * @return A MutableStateFlow containing the game instance.
     */
    fun <T : Game> providerGameStateFlowAndInitial(gameType: Game.GameType): MutableStateFlow<T> {
        // The fresh game is built before the lookup because it is written to the flow whether or
        // not that flow already existed.
        val newGame = createGame(gameType)
        val pre = getGameMap()[gameType]
            ?: MutableStateFlow(newGame).let {
                // If another thread inserted a flow first, putIfAbsent returns that flow and the
                // one built here is discarded, so all callers share one instance.
                getGameMap().putIfAbsent(gameType, it) ?: it
            }
        // An existing flow keeps its identity and collectors but gets the fresh default; for
        // example, a PKGame left over from an earlier round is replaced by a new PKGame().
        pre.value = newGame
        @Suppress("UNCHECKED_CAST")
        return pre as MutableStateFlow<T>
    }

    /**
     * Update the game state for a given [gameType].
     * Uses a compare-and-set loop to ensure thread safety.
     * Returns null if no flow exists for the type.
     */
    fun <T : Game> updateGame(
        gameType: Game.GameType,
        block: (T) -> T
    ): Unit? {
        val gameFlow = getGameFlow<T>(gameType) ?: return null
        // block can run several times under contention, so it must not have side effects.
        while (true) {
            val currentValue = gameFlow.value
            val newValue = block(currentValue)
            // compareAndSet compares with equals; if newValue equals currentValue, no new emission
            // reaches collectors.
            if (gameFlow.compareAndSet(currentValue, newValue)) break
        }
        // Returning Unit rather than nothing lets callers use ?: to detect that the type has no
        // flow.
        return Unit
    }

    /**
     * Reset all games to their initial state.
     */
    fun resetGames() {
        // Each type is reset separately, so a concurrent reader can briefly see some games reset
        // and others not.
        getGameMap().forEach { (type, gameFlow) ->
            gameFlow.value = createGame(type)
        }
    }

    fun <T : Game> observeGame(
        gameType: Game.GameType,
        lifecycleOwner: LifecycleOwner,
        onChange: suspend (T) -> Unit
    ) {
        // Nothing is launched when the type has no flow.
        getGameFlow<T>(gameType)?.let { flow ->
            lifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels a still-running onChange when a newer game arrives;
                // collection stops when lifecycleScope is cancelled on destroy.
                flow.collectLatest(onChange)
            }
        }
    }

    /**
     * Combines the flows of the given [gameTypes] and maps the current games with [transform].
     */
    inline fun <R> combineGamesOfType(
        vararg gameTypes: Game.GameType,
        crossinline transform: suspend (Array<Game>) -> R
    ): Flow<R> = combine(gameTypes.mapNotNull { getGameMap()[it] }) { games -> transform(games) }

    /**
     * Combines the flows of the given [gameTypes] into the list of current games of type [T].
     */
    inline fun <reified T : Game> combineGamesOfType(
        vararg gameTypes: Game.GameType
    ): Flow<List<T>> = combineGamesOfType(*gameTypes) { games -> games.filterIsInstance<T>() }
}
