package com.norrira.ludochat

/**
 * It implements Function0 so it can be passed to runInRelease as a plain lambda.
 */
internal class PrintStackTraceAction(private val throwable: Throwable) : Function0<Unit> {
    override operator fun invoke() = throwable.printStackTrace()
}
