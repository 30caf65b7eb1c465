/*
 * Prints a throwable's stack trace when it is invoked as a no-argument function.
 */
package com.norrira.ludochat

internal class RoomInfoErrorPrinterAlt(private val e: Throwable) : Function0<Unit> {
    override fun invoke() {
        e.printStackTrace()
    }
}
