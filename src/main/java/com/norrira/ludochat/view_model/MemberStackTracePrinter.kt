package com.norrira.ludochat.view_model

/**
 * The throwable is wrapped as a function so it can be handed to runInRelease.
 */
internal class StackTracePrinter(
    private val throwable: Throwable,
) : () -> Unit {
    override fun invoke() {
        throwable.printStackTrace()
    }
}
