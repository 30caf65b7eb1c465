/*
 * Bundles one queued gift with its video model, effect type, send type and skip flag, plus the
 * enqueueOrder used to sort it.
 */
package com.norrira.ludochat.jalmerio

import com.norrira.ludochat.model.GiftInfo

data class GiftQueueEntry(
    val gift: GiftInfo,
    val videoGiftModel: VideoGiftModel<*>,
    val effectType: GiftEffectType,
    val sendType: Int,
    val isSkipEffect: Boolean,
    val enqueueOrder: Long,
)
