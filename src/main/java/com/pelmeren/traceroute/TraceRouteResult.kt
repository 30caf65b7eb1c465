/*
 * Mutable code-and-message result; emptyResult() yields code -1 with an empty message.
 */
package com.pelmeren.traceroute

data class TraceRouteResult(var code: Int, var message: String) {
    companion object {
        fun emptyResult() : TraceRouteResult {
            return TraceRouteResult(-1, "")
        }
    }
}
