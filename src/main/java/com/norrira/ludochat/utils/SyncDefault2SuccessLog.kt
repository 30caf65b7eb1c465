/*
 * Builds the success log message for the named API when invoked.
 */
package com.norrira.ludochat.utils

private class SyncDefault2SuccessLog(val apiName: String) : () -> String {
    override fun invoke(): String {
        return "sync($apiName) response success"
    }
}
