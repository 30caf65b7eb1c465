package com.norrira.ludochat.ext_fun

import debug.DebugFlags

/**
 * Runs [block] like runCatching; in debug builds a failure is also written to the error log.
 */
inline fun <R> runCatchingIfDebug(block: () -> R): Result<R> =
    runCatching(block).onFailure { error ->
        if (DebugFlags.isDebug()) {
            logError(error)
        }
    }
