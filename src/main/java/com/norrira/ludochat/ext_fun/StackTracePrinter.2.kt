package com.norrira.ludochat.ext_fun

/**
 * Being a () -> Unit, an instance can be passed directly as a block.
 */
class StackTracePrinter(private val throwable: Throwable) : () -> Unit {

    override fun invoke() {
        printStackTrace()
    }

    fun printStackTrace() {
        throwable.printStackTrace()
    }

}
