/*
 * Lazily builds countdown-finish log text naming the cause and the current thread.
 */
package com.norrira.ludochat.ui.frag

private class CountdownFinishMessage(
    private val cause: Throwable?
) : Function0<String> {
    override fun invoke(): String {
        return "20 second countdown onFinish cause:$cause thread:${Thread.currentThread().name}"
    }
}
