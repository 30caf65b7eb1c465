/*
 * Posts the task type on event-bus key "115", then takes the first task of that type from the
 * response and returns RoomTaskManger.doOrRefreshTaskFlowOf for it.
 */
package com.norrira.ludochat.manager

import app.util2.Logger2
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomPassTaskWrapperModel
import app.eventbus.EventBus2
internal suspend fun doNextOrRefreshTaskFlow(
    response: ApiResponse<RoomPassTaskWrapperModel>,
    taskType: Int,
    tag: String
) = run {
    EventBus2.Instance
        .get<Int>("115")
        .post(taskType)


    RoomTaskManger.getFirstTaskOf(response, taskType, tag).let { nextTask ->

        Logger2.info(tag, "doNextOrRefreshTaskFlow --->nextTask:$nextTask")

        RoomTaskManger.doOrRefreshTaskFlowOf(taskType, nextTask, tag)
    }
}
