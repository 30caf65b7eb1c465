/*
 * Supplies the log message for missing gateway login info before a login refresh.
 */
package com.norrira.ludochat.network

internal class SyncEnsureGatewayNullLog(
    private val apiName:String,
) : () -> String {
    override fun invoke(): String = "syncEnsureGateway($apiName) gatewayLoginInfo == null next try refreshGatewayLogin"
}
