package com.norrira.ludochat.ext_fun

/**
 * Runs a block that only writes log entries; a failure while building the entry (e.g. serializing a
 * response) is printed and does not reach the caller.
 */
inline fun runLogging(block: () -> Unit) {
    try {
        block()
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
}
