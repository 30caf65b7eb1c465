/*
 * Adapts a downstream GiftQueueEntry collector by wrapping each model with the fixed gift, effect
 * type, send type, local flag and timestamp. A model that is not a VideoGiftModel throws
 * ClassCastException.
 */
package com.norrira.ludochat.jalmerio

import com.norrira.ludochat.model.GiftInfo
import kotlinx.coroutines.flow.FlowCollector

internal class PlayMapCollector(
    private val collector: FlowCollector<GiftQueueEntry>,
    private val gift: GiftInfo,
    private val effectType: GiftEffectType,
    private val sendType: Int,
    private val isLocal: Boolean,
    private val timestamp: Long
) : FlowCollector<GiftModelBase> {

    override suspend fun emit(value: GiftModelBase) {
        collector.emit(GiftQueueEntry(
            gift, value as VideoGiftModel<*>, effectType, sendType, isLocal, timestamp
        ))
    }
}
