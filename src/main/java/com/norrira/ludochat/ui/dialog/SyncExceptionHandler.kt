/*
 * Wraps a caught throwable so that invoking the wrapper prints its stack trace.
 */
package com.norrira.ludochat.ui.dialog

class SyncExceptionHandler(
    private val exception: Throwable
) : () -> Unit {
    override fun invoke() {
        exception.printStackTrace()
    }
}
