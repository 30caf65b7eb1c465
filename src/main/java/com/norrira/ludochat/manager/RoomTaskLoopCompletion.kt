/*
 * Resets the room task state and logs how the room task loop flow ended.
 */
package com.norrira.ludochat.manager

import app.util2.Logger2
import com.norrira.ludochat.model.RoomPassTaskModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<RoomPassTaskModel>.roomTaskLoopCompletion(
        throwable: Throwable?,
) {
    RoomTaskManger.resetTaskState(1)
    // When no throwable is passed, the message logs as null.
    Logger2.info("RoomTaskLoopFlow", "onCompletion ---> throwable:${throwable?.message}")
}
