/*
 * Looks up one task by id and type in a task-list response and returns normally only when it
 * exists and reports itself finished.
 */
package com.norrira.ludochat.manager

import app.util2.Logger2
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomPassTaskModel
import com.norrira.ludochat.model.RoomPassTaskWrapperModel

internal suspend fun checkTaskIsFinished(
    response: ApiResponse<RoomPassTaskWrapperModel>,
    tag: String,
    taskId: Int,
    taskType: Int,
) {
    // A null data payload becomes an empty list, so the lookup fails with NullPointerException.
    val allTaskList: List<RoomPassTaskModel> = response.data?.taskList ?: arrayListOf()

    val target = allTaskList.find { it.taskType == taskType && it.taskId == taskId }

    Logger2.info(tag, "submitAndDoNextTaskFlow --->currentTask:$target")

    target ?: throw NullPointerException("taskId:$taskId,taskType: $taskType is not finished")

    // An unfinished task raises SubmitTaskError carrying its taskTime.
    target.takeIf { !it.isFinished() }?.run {
        throw SubmitTaskError(taskTime)
    }
}
