/*
 * Builds the log message that reports a successful sync response for the given API name.
 */
package com.norrira.ludochat.ui.dialog

class SyncSuccessMessage(
    private val apiName: String
) : () -> String {
    override fun invoke(): String {
        return "sync($apiName) response success"
    }
}
