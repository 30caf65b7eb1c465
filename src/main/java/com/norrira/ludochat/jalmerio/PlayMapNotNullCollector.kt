/*
 * Forwards only values that are VideoGiftModel instances; any other ImageLoader is silently
 * dropped.
 */
package com.norrira.ludochat.jalmerio

import kotlinx.coroutines.flow.FlowCollector

internal class PlayMapNotNullCollector(
    private val collector: FlowCollector<VideoGiftModel<*>>
) : FlowCollector<ImageLoader> {

    override suspend fun emit(value: ImageLoader) {
        (value as? VideoGiftModel<*>)?.let {
            collector.emit(it)
        }
    }
}
