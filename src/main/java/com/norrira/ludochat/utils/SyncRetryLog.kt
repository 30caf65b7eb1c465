/*
 * Lazily builds the retry log message. The request count is read from the shared IntRef at invoke
 * time, while the max retry count is fixed at construction.
 */
package com.norrira.ludochat.utils

import kotlin.jvm.internal.Ref

class SyncRetryLog(private val apiName: String, private val requestTimes:Ref.IntRef, private val apiMaxRetryTimes:Int) : () -> String {
    override fun invoke() = "sync($apiName) request.invoke() requestTimes:${requestTimes.element} apiMaxRetryTimes:$apiMaxRetryTimes"
}
