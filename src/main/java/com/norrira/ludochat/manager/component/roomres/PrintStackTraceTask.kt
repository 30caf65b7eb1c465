/*
 * Function object that prints the captured throwable's stack trace when invoked.
 */
package com.norrira.ludochat.manager.component.roomres

internal class PrintStackTraceTask(
    private val throwable: Throwable,
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
