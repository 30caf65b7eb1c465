/*
 * Base for game components tied to one room and one game type. It gets the game's state flow from
 * the room platform under a key built from the game type name and exposes it read-only as
 * gameStateFlow. Each initialize message becomes a coroutine on the room's lifecycle scope, which
 * runs the subclass's onGameInitialize.
 */
package com.norrira.ludochat.manager.component.scaffolds.room

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.shortMessage
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.roomchat.dispatch.RoomGameCase
import com.norrira.proto.Message10049
import com.norrira.proto.RoomGameStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.room.RoomDataState
import app.room.SpecialRoom as LudoRoom
import java.util.concurrent.CancellationException

abstract class BaseGameComponent<T : Game>(
    protected val ludoRoom: LudoRoom,
    private val gameType: Game.GameType
) : RoomComponent(), GameStateHolder<T> {

    override val room: LudoRoom
        get() = ludoRoom

    override val gameCode: Int
        get() = gameType.gameCode
    /**
     * Set up during construction, so ludoRoom.platform must be ready when a subclass is built. For
     * a game type named X the key is "game_state_X", and createGameStateFlow is passed as the
     * factory for that key.
     */
    val gameModelState: MutableStateFlow<T> =
        ludoRoom.platform.getOrCreateStateFlow("game_state_${gameType.name}") {
            createGameStateFlow(it)
        }

    /**
     * Returns the same instance typed as StateFlow, so holders can read it but not emit;
     * subclasses write through gameModelState.
     */
    override val gameStateFlow: StateFlow<T> get() = gameModelState

    override fun handleGameInitialize(
        case: RoomGameCase,
        roomId: Long,
        message10049: Message10049,
        status: RoomGameStatus?
    ) {
        // Returns before initialization runs, so the caller never sees errors from onGameInitialize.
        launchCoroutine {
            // Only debug builds catch and log initialization failures; otherwise they propagate
            if (!isDebugBuild()) {
                onGameInitialize(roomId, message10049, status)
            } else {
                try {
                    onGameInitialize(roomId, message10049, status)
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that ending the room's lifecycle scope still
                    // stops the coroutine instead of being logged as an initialize failure.
                    if (e is CancellationException) throw e
                    LogTools.logInfo(TAG) {
                        "initialize failed gameCode:${gameCode} component:${this@BaseGameComponent.javaClass.simpleName} error:${e.shortMessage()}"
                    }
                }
            }
        }
    }

    /**
     * The RoomDataState argument is ignored; the flow and its initial value come from GameManager
     * for gameType.
     */
    private fun createGameStateFlow(it: RoomDataState<T>): MutableStateFlow<T> {
        val stateFlow: MutableStateFlow<T> =
            GameManager.providerGameStateFlowAndInitial<T>(gameType)
        return stateFlow
    }

    /**
     * Runs inside the coroutine launched on the room's lifecycle scope, so it may suspend and is
     * cancelled with that scope; the RoomGameCase is not passed on.
     */
    abstract suspend fun onGameInitialize(
        roomId: Long,
        message10049: Message10049,
        status: RoomGameStatus?
    )

    companion object {
        private const val TAG = "BaseGameComponent"
    }
}
