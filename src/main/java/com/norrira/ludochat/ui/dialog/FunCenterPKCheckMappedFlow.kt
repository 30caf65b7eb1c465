/*
 * A cold flow: collecting it collects the level flow and passes each level through the map
 * collector, so no work runs before collection.
 */
package com.norrira.ludochat.ui.dialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FunCenterPKCheckMappedFlow(
    private val flow: Flow<Int>,
    private val roomLevel: Int
) : Flow<Pair<Boolean, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        flow.collect(FunCenterPKCheckMapCollector(collector, roomLevel))
    }
}
