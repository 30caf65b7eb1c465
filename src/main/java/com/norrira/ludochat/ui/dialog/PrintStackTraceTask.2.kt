package com.norrira.ludochat.ui.dialog

/**
 * Lets a throwable's stack-trace print be passed as a () -> Unit callback.
 */
class PrintStackTraceTask(
    val throwable: Throwable
) : () -> Unit {
    fun logStackTrace() = throwable.printStackTrace()
    override fun invoke() = logStackTrace()
}
