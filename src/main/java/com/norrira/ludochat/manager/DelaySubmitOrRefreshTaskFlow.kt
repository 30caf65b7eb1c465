/*
 * Builds the task flow for one task type. With no task or no model, it goes straight to fetching
 * or refreshing a task. Otherwise it records the task as current, with an expiry task-time minutes
 * from now. It then suspends for that long before submitting the task and moving to the next one.
 */
package com.norrira.ludochat.manager

import android.os.SystemClock
import com.norrira.ludochat.model.RoomPassTaskModel
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import util.Logger

internal suspend inline fun delaySubmitOrRefreshTaskFlow(
    tag: String,
    taskType: Int,
    taskWithExpiry: TaskWithExpiry?,
): Flow<RoomPassTaskModel> {
    Logger.d(tag, "delaySubmitOrRefreshTaskFlow --->task:${taskWithExpiry}")
    val task = taskWithExpiry?.model
    return if (taskWithExpiry == null || task == null) {
        Logger.d(tag, "delaySubmitOrRefreshTaskFlow --->doOrRefreshTaskFlow")
        RoomTaskManger.doOrRefreshTaskFlow(taskType, logTag = tag)
    } else {
        val now = SystemClock.elapsedRealtime()
        // The expiry is counted in elapsed-realtime milliseconds, so a taskTime of 5 gives now +
        // 300000.
        val expiredTimestamp = now + (task.taskTime * 60 * 1000)
        RoomTaskManger.callSetCurrentTask(
            taskType, task, now, expiredTimestamp
        )
        delay(duration = task.taskTime.minutes)
        Logger.d(tag, "delaySubmitOrRefreshTaskFlow --->submitAndDoNextTaskFlow")
        RoomTaskManger.submitAndDoNextTaskFlow(
            taskType,
            task.taskId,
            taskWithExpiry.expireTime,
            logTag = tag,
        )
    }
}
