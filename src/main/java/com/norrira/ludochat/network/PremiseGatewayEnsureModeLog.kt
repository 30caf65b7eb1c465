/*
 * Builds a log message for the named API reporting a timeout that hands over to syncEnsureGateway.
 */
package com.norrira.ludochat.network

class PremiseGatewayEnsureModeLog(private val apiName: String) : () -> String {
    override fun invoke(): String {
        return "syncPremiseGateway($apiName) time out call syncEnsureGateway() by ensureMode"
    }
}
