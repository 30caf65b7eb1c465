/*
 * Decides whether a failed task submission is retried and how long to wait first.
 */
package com.norrira.ludochat.manager

import android.os.SystemClock
import app.util2.Logger2
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomPassTaskWrapperModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun retrySubmitOnError(
    tag: String, taskId: Int, taskType: Int,
    flow: FlowCollector<ApiResponse<RoomPassTaskWrapperModel>>, cause: Throwable, attempt: Long
): Boolean {

    // From attempt 3 on, it stops right away, with no log and no wait.
    if (attempt >= 3) return false
    Logger2.info(tag, "submitAndDoNextTaskFlow --->" + "retryWhen:" + "cause :" + cause.javaClass.simpleName + "," + "message:" + cause.message)
    // A SubmitTaskError gives its wait in minutes. If the submitted task is still the current one,
    // it is locked until that many minutes from now. For example, time 2 gives now plus 120000 ms.
    val delay = if (cause is SubmitTaskError) {
        val task = RoomTaskManger.getCurrentRoomTask()
        if (task != null && task.taskId == taskId) {
            val nowTime = SystemClock.elapsedRealtime()
            val lockedTime = nowTime + cause.time * 60 * 1000
            RoomTaskManger.updateTaskStateOf(RoomTaskManger, taskType, RoomTaskManger.getCurrentRoomTask(), nowTime, lockedTime)
        }
        cause.time.toDuration(DurationUnit.MINUTES)
    } else {
        // Any other error waits 15 seconds.
        15.toDuration(DurationUnit.SECONDS)
    }
    Logger2.info(tag, "submitAndDoNextTaskFlow --->" + "retryWhen:" + "delay time: " + delay.toString())
    delay(delay)
    return true
}
