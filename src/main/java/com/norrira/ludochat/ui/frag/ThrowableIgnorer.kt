package com.norrira.ludochat.ui.frag

/**
 * Passed to resume as the cancellation hook, since a resumed String needs no cleanup.
 */
object ThrowableIgnorer : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        // Nothing to release when a resumed value is dropped on cancellation.
    }
}
