package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.ThunderGame
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlin.ranges.coerceAtLeast

private fun createThunderGame(): ThunderGame {
    return ThunderGame()
}

/**
 * @param thunderGameUUID shared with the caller, cleared once the delay has passed
 */
internal suspend fun scheduleThunderGameRemoval(thunderGame: ThunderGame, thunderGameUUID: Ref.ObjectRef<String>) {
    // wait until the game's remaining time plus 15 s has passed, at least 15 s
    delay((thunderGame.realGameLeftTime + 15 * 1_000L).coerceAtLeast(15 * 1_000L))
    // Example: 5 000 ms left gives a 20 000 ms wait; -20 000 ms left is raised to 15 000 ms.
    val currentGame = GameManager.getGame(Game.GameType.GAME_THUNDER, ThunderGame::class)
    // The uuid is cleared on both branches; only a matching game is replaced.
    if (currentGame?.uuid == thunderGameUUID.element) {
        // the same ThunderGame is still current, reset game and uuid
        thunderGameUUID.element = ""
        GameManager.setGame(Game.GameType.GAME_THUNDER) { createThunderGame() }
    } else {
        // current ThunderGame is renewed, do nothing, only reset uuid
        thunderGameUUID.element = ""
    }
}
