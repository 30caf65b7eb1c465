/*
 * Adds a read-only stream of the current game model to a room command handler.
 */
package com.norrira.ludochat.manager.component.scaffolds.room

import com.norrira.ludochat.model.game.Game
import kotlinx.coroutines.flow.StateFlow

interface GameStateHolder<T : Game> : RoomCommandHandler {
    val gameStateFlow: StateFlow<T>
}
