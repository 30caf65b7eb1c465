package com.norrira.ludochat.ui.dialog

/**
 * Being a () -> Unit lets runInRelease take it as a deferred action.
 */
class StackTracePrinter(
    private val error: Throwable
) : () -> Unit {
    fun printStackTrace() {
        error.printStackTrace()
    }

    override fun invoke() {
        printStackTrace()
    }
}
