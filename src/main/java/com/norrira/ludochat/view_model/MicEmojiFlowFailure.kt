/*
 * Emits a failed Result wrapping the given throwable into this mic emoji flow.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.MicEmojiJson
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<List<MicEmojiJson>>>.emitFailure(throwable: Throwable) {
    emit(Result.failure(throwable))
}
