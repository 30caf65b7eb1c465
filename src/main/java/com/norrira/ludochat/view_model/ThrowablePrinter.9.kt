package com.norrira.ludochat.view_model

/**
 * A function object, so runInRelease can take it as a block.
 */
class ThrowablePrinter(val e: Throwable) : () -> Unit {
     fun printStackTrace() = e.printStackTrace()

        // Use this to allow the instance to be called like a function
        override fun invoke() {
            printStackTrace()
        }
    }
