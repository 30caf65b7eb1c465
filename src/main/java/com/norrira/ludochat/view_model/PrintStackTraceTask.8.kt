package com.norrira.ludochat.view_model

/**
 * Lets a stack-trace print be passed wherever a () -> Unit is expected.
 */
class PrintStackTraceTask(private val throwable: Throwable) : () -> Unit {

    override fun invoke() {
        throwable.printStackTrace()
    }
}
