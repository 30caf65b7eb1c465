/*
 * Builds the debug message logged when a named sync request starts.
 */
package com.norrira.ludochat.manager.chathistory

class SyncApiStartLog(private val apiName: String) : () -> String {
    override fun invoke(): String {
        return "sync($apiName)"
    }
}
