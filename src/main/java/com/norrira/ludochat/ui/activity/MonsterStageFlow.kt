/*
 * Casts each value of an untyped flow to MonsterStage as it is collected; the source is only
 * collected when this flow's collect is called.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.model.game.MonsterStage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits one MonsterStage for every value of the source flow.
private class MonsterStageFlow(
    private val source: Flow<Any?>,
) : Flow<MonsterStage> {
    override suspend fun collect(collector: FlowCollector<MonsterStage>) {
            source.collect(
                object : FlowCollector<Any?> {
                    override suspend fun emit(value: Any?) {
                        // A null or non-MonsterStage value makes this cast throw, which ends the
                        // collection.
                        collector.emit(value as MonsterStage)
                    }
                },
            )
    }
}
