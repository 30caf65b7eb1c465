/*
 * Builds a retry debug message; requestTimes is a shared reference, so the count shown is read at
 * call time.
 */
package com.norrira.ludochat.manager.chathistory

import kotlin.jvm.internal.Ref

class SyncApiRetryLog(
    private val apiName: String,
    private val requestTimes: Ref.IntRef,
    private val apiMaxRetryTimes: Int
) : () -> String {
    override fun invoke(): String {
        return "sync($apiName) request.invoke() requestTimes:" + requestTimes.element + " apiMaxRetryTimes:" + apiMaxRetryTimes
    }
}
