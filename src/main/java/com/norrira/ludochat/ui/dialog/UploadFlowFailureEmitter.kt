/*
 * Wraps a throwable in Result.failure and emits it to this collector.
 */
package com.norrira.ludochat.ui.dialog

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<String>>.emitFailure(e: Throwable) {
    emit(Result.failure(e))
}
