/*
 * Builds a fixed log message reporting a collect timeout for the named API.
 */
package com.norrira.ludochat.network

class PremiseGatewayTimeoutLog(private val apiName: String) : () -> String {
    override fun invoke(): String {
        return "syncPremiseGateway($apiName) suspend collect time out"
    }
}
