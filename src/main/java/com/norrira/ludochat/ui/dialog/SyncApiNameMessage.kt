/*
 * Builds a log message that labels the given API name as a sync call.
 */
package com.norrira.ludochat.ui.dialog

class SyncApiNameMessage(private val apiName: String) : () -> String {
    override fun invoke(): String {
        return "sync($apiName)"
    }
}
