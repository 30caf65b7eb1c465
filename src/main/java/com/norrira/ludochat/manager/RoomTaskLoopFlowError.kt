package com.norrira.ludochat.manager

import com.norrira.ludochat.model.RoomPassTaskModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Nothing is emitted to the collector and the cause is not logged.
 */
private suspend fun roomTaskLoopFlowError(it: FlowCollector<RoomPassTaskModel>, cause: Throwable) {
    // Errors of the loop flow are swallowed
}
