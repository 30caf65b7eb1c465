/*
 * Supplies the log message for a timed-out suspended collect, tagged with apiName.
 */
package com.norrira.ludochat.network

internal class SyncPremiseGatewayTimeoutLog(
    private val apiName:String,
) : () -> String {
    override fun invoke(): String = "syncPremiseGateway($apiName) suspend collect time out"
}
