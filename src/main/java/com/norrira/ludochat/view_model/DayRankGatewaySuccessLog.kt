/*
 * Builds the debug message logged when a sync response succeeds.
 */
package com.norrira.ludochat.view_model

class DayRankGatewaySuccessLog(private val apiName: String) : () -> String {
    override fun invoke(): String = "sync($apiName) response success"
}
