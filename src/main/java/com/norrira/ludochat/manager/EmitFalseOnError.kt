/*
 * Flow error handler that ignores the cause and emits false downstream.
 */
package com.norrira.ludochat.manager

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitFalseOnError(cause: Throwable): Unit = emit(false)
