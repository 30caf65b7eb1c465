/*
 * Builds a retry log message with the API name, the attempt count and the retry limit.
 */
package com.norrira.ludochat.ui.dialog

import kotlin.jvm.internal.Ref

class SyncRetryMessage(
    private val apiName: String,
    private val requestTimes: Ref.IntRef,
    private val apiMaxRetryTimes: Int
) : () -> String {
    override fun invoke(): String {
        // requestTimes is a shared counter read at invoke time, so the message shows the count
        // when it is built.
        return "sync($apiName) request.invoke() requestTimes:${requestTimes.element} apiMaxRetryTimes:$apiMaxRetryTimes"
    }
}
