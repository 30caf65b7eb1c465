/*
 * Catch handler that emits one false and ignores the exception.
 */
package com.norrira.ludochat.view.h5

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitNotReadyOnError(e: Throwable) {
    emit(false)
}
