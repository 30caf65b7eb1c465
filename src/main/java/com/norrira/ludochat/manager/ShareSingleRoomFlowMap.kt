/*
 * Wraps a Boolean flow so each value is rewritten by ShareSingleRoomMapCollector before reaching
 * the downstream collector.
 */
package com.norrira.ludochat.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShareSingleRoomFlowMap(
    private val flow: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ShareSingleRoomMapCollector(collector))
    }
}
