/*
 * Supplies the fixed log message for a failed gateway login, tagged with apiName.
 */
package com.norrira.ludochat.network

internal class SyncEnsureGatewayLoginFailLog(
    private val apiName:String,
) : () -> String {
    override fun invoke(): String = "syncEnsureGateway($apiName) loginGatewayResponse fail return"
}
