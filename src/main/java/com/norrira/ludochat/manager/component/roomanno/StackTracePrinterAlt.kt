/*
 * Prints the held throwable's stack trace each time it is invoked.
 */
package com.norrira.ludochat.manager.component.roomanno

class StackTracePrinterAlt(
    private val e: Throwable) {

    operator fun invoke() {
        e.printStackTrace()
    }
}
