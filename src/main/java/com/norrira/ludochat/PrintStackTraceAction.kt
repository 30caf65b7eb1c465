/*
 * Function object holding a throwable; invoking it prints that throwable's stack trace.
 */
package com.norrira.ludochat

class PrintStackTraceAction(val e:Throwable) : ()->Unit{
    override fun invoke() {
        printErrorTrace()
    }

    fun printErrorTrace() {
        e.printStackTrace()
    }
}
