/*
 * Flattens a flow of flows into one entry per inner flow by collecting upstream through
 * FirstEffectWithTimeoutCollector.
 */
package com.norrira.ludochat.jalmerio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstEffectWithTimeoutFlow(
    private val upstream: Flow<Flow<GiftQueueEntry?>>
) : Flow<GiftQueueEntry?> {
    override suspend fun collect(collector: FlowCollector<GiftQueueEntry?>) {
        upstream.collect(FirstEffectWithTimeoutCollector(collector))
    }
}
