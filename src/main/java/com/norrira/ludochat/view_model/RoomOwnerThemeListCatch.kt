/*
 * Wraps a throwable as a failed Result and emits it to the flow's collector.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomMyThemeModel
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Result<RoomMyThemeModel>>.emitFailure(e: Throwable) {
    emit(Result.failure(e))
}
