package com.norrira.ludochat.jalmerio

import kotlinx.coroutines.flow.FlowCollector

internal class PlayMapNotNullCollector(
    private val collector: FlowCollector<VideoGiftModel<*>>
) : FlowCollector<GiftModelBase> {

    override suspend fun emit(value: GiftModelBase) {
        (value as? VideoGiftModel<*>)?.let {
            collector.emit(it)
        }
    }
}
