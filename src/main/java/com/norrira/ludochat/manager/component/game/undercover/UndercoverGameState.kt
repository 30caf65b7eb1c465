/*
 * Adds observable undercover state to the commands: the user list, a game-over flag and an
 * all-ready flag.
 */
package com.norrira.ludochat.manager.component.game.undercover

import com.norrira.proto.UndercoverUser

import kotlinx.coroutines.flow.StateFlow

interface UndercoverGameState : UndercoverActions {
    val usersFlow: StateFlow<List<UndercoverUser>>
    val gameOverFlow: StateFlow<Boolean>
    val allReadyFlow: StateFlow<Boolean>
}
