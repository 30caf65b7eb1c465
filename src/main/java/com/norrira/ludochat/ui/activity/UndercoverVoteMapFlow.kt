package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.model.game.UndercoverGame
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the game flow to a flow of "is in the round-vote phase" flags. */
private class UndercoverVoteMapFlow(private val flow: Flow<UndercoverGame>) : Flow<Boolean> {
    /**
     * Each collect subscribes to the upstream game flow again, so separate collectors share
     * nothing.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(UndercoverVoteMapCollector(collector))
    }
}
