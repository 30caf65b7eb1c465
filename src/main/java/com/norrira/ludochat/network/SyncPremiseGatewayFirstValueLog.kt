/*
 * Supplies a log message holding the first gateway state, captured at construction and rendered
 * with its toString.
 */
package com.norrira.ludochat.network

internal class SyncPremiseGatewayFirstValueLog(
    private val apiName:String,
    private val gatewayCompleteState: GatewayLoginOperate.GatewayState,
) : () -> String {
    override fun invoke(): String = "syncPremiseGateway($apiName) gatewayCompleteState first value:${gatewayCompleteState}"
}
