package com.norrira.ludochat.api.repository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for the room history flow: emits `false` when the
 * upstream flow throws.
 */
internal val roomHistoryFlowCatch: suspend FlowCollector<Boolean>.(Throwable) -> Unit = {
    emit(false)
}
