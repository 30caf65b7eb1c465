/*
 * Lazily builds a log message naming the sync call's api name.
 */
package com.norrira.ludochat.utils

class SyncApiNameLog(private val apiName: String) : () -> String {
    override fun invoke() = "sync($apiName)"
}
