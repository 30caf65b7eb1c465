/*
 * Within a flow, records the given task as current for its type and emits it; with no task model,
 * refreshes the list and emits that type's first task instead.
 */
package com.norrira.ludochat.manager

import app.util2.Logger2
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * 去做任务 还是 刷新任务列表
 *
 */
internal suspend fun FlowCollector<RoomPassTaskWrapper?>.doOrRefreshTaskFlow(
    tag: String,
    taskType: Int,
    pair: RoomPassTaskWrapper?,
) {
    Logger2.info(tag, "doOrRefreshTaskFlow --->taskType:$taskType,pair:$pair")


    if (null != pair?.taskModel) {
        RoomTaskManger.setCurrentTask(taskType, pair.taskModel)

        emit(pair)

    } else {

        // Throws cancellation before the network refresh if the collector is no longer active.
        currentCoroutineContext().ensureActive()

        RoomTaskManger.refreshTaskApiOf().let { response ->
            emit(RoomTaskManger.getFirstTaskOf(response, taskType, tag))
        }

    }
}
