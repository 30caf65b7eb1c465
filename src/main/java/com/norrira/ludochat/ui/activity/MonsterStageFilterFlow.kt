/*
 * Makes a MonsterStage flow that, when collected, collects the source through
 * MonsterStageFilterCollector, yielding only Chest and Closed stages in source order.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.model.game.MonsterStage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MonsterStageFilterFlow(
    private val flow:Flow<MonsterStage>
):Flow<MonsterStage> {
    override suspend fun collect(collector: FlowCollector<MonsterStage>) {
        flow.collect(
            MonsterStageFilterCollector(
                collector
            ))
    }
}
