/*
 * Supplies the log message for falling back to syncEnsureGateway in ensure mode after a timeout.
 */
package com.norrira.ludochat.network

internal class SyncPremiseGatewayEnsureModeLog(
    private val apiName:String,
) : () -> String {
    override fun invoke(): String = "syncPremiseGateway($apiName) time out call syncEnsureGateway() by ensureMode"
}
