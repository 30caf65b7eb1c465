/*
 * Builds the attempt log message and reads requestTimes.element only when invoked, so the count
 * shown is the current one.
 */
package com.norrira.ludochat.view_model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

private class WeekRankAttemptLambda(
    private val apiName: String,
    private val requestTimes: Ref.IntRef,
    private val apiMaxRetryTimes: Int,
) : Function0<String> {
    override fun invoke() =
        "sync($apiName) request.invoke() requestTimes:${requestTimes.element} apiMaxRetryTimes:$apiMaxRetryTimes"
}
