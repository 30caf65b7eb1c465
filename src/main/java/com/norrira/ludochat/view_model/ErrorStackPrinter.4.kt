package com.norrira.ludochat.view_model

/**
 * Action that prints the stack trace of the captured throwable when invoked.
 */
internal class ErrorStackPrinter(private val e: Throwable) : () -> Unit {
    // logic: print stored exception when invoked
    fun printStackTrace() = e.printStackTrace()
    // invoke/contract: prints stack trace when called
    override fun invoke() = printStackTrace()
}
