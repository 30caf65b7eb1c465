/*
 * A cold Flow that maps each GiftModelBase from source into a GiftQueueEntry by collecting source
 * through a PlayMapCollector. Nothing runs until collect is called, and each collect re-collects
 * source.
 */
package com.norrira.ludochat.jalmerio

import com.norrira.ludochat.model.GiftInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayMapFlow(
    private val source: Flow<GiftModelBase>,
    private val gift: GiftInfo,
    private val effectType: GiftEffectType,
    private val giftCount: Int,
    private val isLocal: Boolean,
    private val timestamp: Long
) : Flow<GiftQueueEntry> {

    override suspend fun collect(collector: FlowCollector<GiftQueueEntry>) {
        source.collect(
            PlayMapCollector(
                collector, gift, effectType, giftCount, isLocal, timestamp
            )
        )
    }
}
