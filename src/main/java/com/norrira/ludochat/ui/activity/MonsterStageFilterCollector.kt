/*
 * Forwards only Chest and Closed stages to the wrapped collector; every other stage is dropped
 * silently and never reaches downstream.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.model.game.MonsterStage
import kotlinx.coroutines.flow.FlowCollector

class MonsterStageFilterCollector(
    private val collector:FlowCollector<MonsterStage>
):FlowCollector<MonsterStage>{
    override suspend fun emit(value: MonsterStage) {
        if (value == MonsterStage.Chest
            || value == MonsterStage.Closed) {
            collector.emit(value)
        }
    }

}
