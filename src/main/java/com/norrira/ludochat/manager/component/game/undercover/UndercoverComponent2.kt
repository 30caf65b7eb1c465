/*
 * Adds observable undercover state to UndercoverActions: a player list that may be null, plus
 * started and ready flags.
 */
package com.norrira.ludochat.manager.component.game.undercover

import com.norrira.proto.UndercoverUser
import kotlinx.coroutines.flow.StateFlow

interface UndercoverComponent2 : UndercoverActions {
    fun observePlayers(): StateFlow<List<UndercoverUser>?>
    fun observeStarted(): StateFlow<Boolean>
    fun observeReady(): StateFlow<Boolean>
}
