package com.norrira.ludochat.ui.dialog

// Debug helper for printing errors
class StackTracePrinter(private val error: Throwable) : () -> Unit {
    // Print error to logs
    fun printStackTrace() {
        error.printStackTrace()
    }

    // Make this class callable
    override operator fun invoke() {
        printStackTrace()
    }
}
