/*
 * Builds a lazy log message of the attempt and loop counters, reading both int refs when invoked
 * so it shows their current values.
 */
package com.norrira.ludochat.network

import kotlin.jvm.internal.Ref

internal class SyncEnsureGatewayRequestLog(
    private val apiName:String,
    private val requestTimes: Ref.IntRef,
    private val mainLoopTime: Ref.IntRef,
) : () -> String {
    override fun invoke(): String  = "syncEnsureGateway($apiName) apiSyncAction.invoke requestTimes:${requestTimes.element} mainLoopTime:${mainLoopTime.element}"
}
