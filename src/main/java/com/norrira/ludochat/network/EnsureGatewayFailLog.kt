/*
 * Builds a fixed log message naming the API whose gateway login response failed.
 */
package com.norrira.ludochat.network

class EnsureGatewayFailLog(
    private val apiName: String
) : () -> String {
    override fun invoke(): String {
        return "syncEnsureGateway($apiName) loginGatewayResponse fail return"
    }
}
