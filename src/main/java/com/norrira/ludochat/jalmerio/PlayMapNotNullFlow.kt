/*
 * Lazily filters an ImageLoader flow down to its VideoGiftModel items, anew each time it is
 * collected.
 */
package com.norrira.ludochat.jalmerio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayMapNotNullFlow(private val source: Flow<ImageLoader>) : Flow<VideoGiftModel<*>> {

    override suspend fun collect(collector: FlowCollector<VideoGiftModel<*>>) {
        source.collect(PlayMapNotNullCollector(collector))
    }
}
