/*
 * Wraps a throwable as a no-argument function that prints its stack trace.
 */
package com.norrira.ludochat.manager

/** 持有 throwable，调用时打印其堆栈 */
class ThirdErrorStackTracePrinter(val throwable: Throwable) : Function0<Unit> {
    override fun invoke() {
        printError()
    }

    fun printError() {
        throwable.printStackTrace()
    }
}
