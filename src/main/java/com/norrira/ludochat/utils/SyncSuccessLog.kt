/*
 * Lazily builds the success log message for the named sync call.
 */
package com.norrira.ludochat.utils

class SyncSuccessLog(private val apiName: String) : () -> String {
    override fun invoke() = "sync($apiName) response success"
}
