/*
 * When invoked, builds a one-line diagnostic string with the number of game flows held and each
 * flow's current game type, read at that moment.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.game.Game
import kotlinx.coroutines.flow.StateFlow

class GameTypeSummaryProvider(private val gameFlows: List<StateFlow<Game>>) : () -> String {
    override fun invoke(): String {
        return "combineGamesOfType: gameFlowList size=${gameFlows.size}" +
                ", gameFlowList=${gameFlows.map { it.value.gameType }}"
    }
}
