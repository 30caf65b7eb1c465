package com.norrira.ludochat.view_model

/**
 * Lets a stack-trace print be passed wherever a () -> Unit block is expected.
 */
class ThrowableLogger(private val throwable: Throwable) : () -> Unit {
    override operator fun invoke() = throwable.printStackTrace()
}
