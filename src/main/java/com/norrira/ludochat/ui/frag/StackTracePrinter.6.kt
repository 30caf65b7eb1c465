package com.norrira.ludochat.ui.frag

/**
 * Being a () -> Unit, an instance can be passed wherever a no-argument callback is expected.
 */
internal class StackTracePrinter(private val e: Throwable) : () -> Unit {

    override operator fun invoke() {
        e.printStackTrace()
    }

}
