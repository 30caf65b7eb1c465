package com.norrira.ludochat.ext_fun

import kotlinx.coroutines.CancellationException

/**
 * Runs [block] and gives [default] when it throws; cancellation still propagates.
 */
inline fun <T> safeCall(default: T, block: () -> T): T {
    return try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        default
    }
}

/**
 * Runs [block] and drops what it throws, except cancellation.
 */
inline fun safeCall(block: () -> Unit) {
    safeCall(Unit, block)
}
