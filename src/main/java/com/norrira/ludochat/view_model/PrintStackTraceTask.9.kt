package com.norrira.ludochat.view_model

/**
 * Being a () -> Unit, it fits wherever a no-argument block is expected.
 */
class PrintStackTraceTask(
    val throwable: Throwable,
) : () -> Unit {
    fun printStackTrace() {
        throwable.printStackTrace()
    }

    override fun invoke() {
        printStackTrace()
    }
}
