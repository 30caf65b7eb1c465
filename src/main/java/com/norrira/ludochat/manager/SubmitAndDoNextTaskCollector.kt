/*
 * Submits one room task and emits its API response to the collector, logging the task first and
 * stopping if cancelled.
 */
package com.norrira.ludochat.manager

import app.util2.Logger2
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomPassTaskWrapperModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ApiResponse<RoomPassTaskWrapperModel>>.submitAndDoNextTask(
        tag: String,
        taskType: Int,
        taskId: Int,
        expireTimestamp: Int,
) {
    Logger2.info(tag, "submitAndDoNextTaskFlow --->taskType:$taskType,taskId:$taskId")
    // Throws CancellationException here when the coroutine is no longer active, so no request is
    // sent.
    currentCoroutineContext().ensureActive()
    val apiResponse = RoomTaskManger.submitTaskApiOf(taskId, expireTimestamp)
    emit(apiResponse)
}
