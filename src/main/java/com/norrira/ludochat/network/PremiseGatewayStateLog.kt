/*
 * Builds a log line with the API name and a gateway state captured at construction, so later state
 * changes don't appear.
 */
package com.norrira.ludochat.network

class PremiseGatewayStateLog(
    private val apiName: String,
    private val gatewayCompleteState: GatewayLoginOperate.GatewayState?
) : () -> String {
    override fun invoke(): String {
        return "syncPremiseGateway($apiName) gatewayCompleteState first value:$gatewayCompleteState"
    }
}
