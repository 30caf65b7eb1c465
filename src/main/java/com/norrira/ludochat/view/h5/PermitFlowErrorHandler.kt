package com.norrira.ludochat.view.h5

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit false if API fetch fail
 */
internal suspend fun FlowCollector<Boolean>.emitFalseOnError(e: Throwable) {
    // Every failure is reported as not permitted; the throwable is not inspected.
    emit(false)
}
