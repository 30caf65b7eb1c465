/*
 * Emits an empty card list to the collector, ignoring the given error.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.MagicCard
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<MagicCard>>.emitEmptyMagicCards(e: Throwable) {
    emit(ArrayList())
}
