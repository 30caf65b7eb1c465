/*
 * A deferred action that prints the captured throwable's stack trace when invoked.
 */
package com.norrira.ludochat.utils

class SyncExceptionPrinter(private val exception: Throwable) : () -> Unit {
    override fun invoke() {
        exception.printStackTrace()
    }

}
