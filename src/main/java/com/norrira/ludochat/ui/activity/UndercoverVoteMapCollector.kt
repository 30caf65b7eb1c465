package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.model.game.UndercoverGame
import com.norrira.proto.UndercoverOperate
import kotlinx.coroutines.flow.FlowCollector

/** Emits whether each game state is in the [UndercoverOperate.RoundVote] phase. */
class UndercoverVoteMapCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<UndercoverGame> {
    override suspend fun emit(value: UndercoverGame) {
        // Emits once per incoming state, with no deduplication, so consecutive RoundVote states
        // each produce true.
        collector.emit(value.operate == UndercoverOperate.RoundVote)
    }
}
