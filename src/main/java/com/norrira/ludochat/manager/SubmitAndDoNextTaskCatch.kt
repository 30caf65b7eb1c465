/*
 * Logs the failure message under the caller's tag and emits no replacement response downstream.
 */
package com.norrira.ludochat.manager

import app.util2.Logger2
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomPassTaskWrapperModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ApiResponse<RoomPassTaskWrapperModel>>.submitAndDoNextTaskCatch(
        tag: String,
        throwable: Throwable,
) {
    // A throwable without a message logs as null.
    Logger2.info(tag, "submitAndDoNextTaskFlow --->catch:${throwable.message}")
}
