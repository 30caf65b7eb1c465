/*
 * Builds the debug message logged when a sync call begins.
 */
package com.norrira.ludochat.view_model

class DayRankGatewayStartLog(private val apiName: String) : () -> String {
    override fun invoke(): String = "sync($apiName)"
}
