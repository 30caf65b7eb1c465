/*
 * Logs a failed task start and always waits 15 seconds, then allows a retry only while attempt is
 * 2 or less.
 */
package com.norrira.ludochat.manager

import app.util2.Logger2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun retryStartTaskOnError(
    tag: String, it: FlowCollector<TaskFlowState>, cause: Throwable, attempt: Long
): Boolean {
    Logger2.info(tag, "retryTask --->:" + "cause :" + cause.javaClass.simpleName + "," + "message:" + cause.message)
    delay(15.toDuration(DurationUnit.SECONDS))
    return attempt <= 2
}
