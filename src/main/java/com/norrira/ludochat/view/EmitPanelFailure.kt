/*
 * Emits the given throwable as a failed Result into the panel-list flow.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.GifListJson
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<List<GifListJson>>>.emitPanelFailure(e: Throwable) {
    emit(Result.failure(e))
}
