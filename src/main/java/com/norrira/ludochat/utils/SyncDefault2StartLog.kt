/*
 * Builds the start-of-sync log message naming the API when invoked.
 */
package com.norrira.ludochat.utils

private class SyncDefault2StartLog(val apiName: String) : () -> String {
    override fun invoke(): String {
        return "sync(${apiName})"
    }
}
