/*
 * Forwards each MonsterGame's stage to the wrapped collector, one value per game; equal
 * consecutive stages are passed on, not merged.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.model.game.MonsterGame
import com.norrira.ludochat.model.game.MonsterStage
import kotlinx.coroutines.flow.FlowCollector

class MonsterStageMapCollector(
    private val collector: FlowCollector<MonsterStage>
):FlowCollector<MonsterGame>{

    override suspend fun emit(value: MonsterGame) {
        collector.emit(value.stage)
    }

}
