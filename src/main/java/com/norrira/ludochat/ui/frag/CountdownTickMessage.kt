/*
 * Returns countdown-tick log text with the given value and the calling thread's name.
 */
package com.norrira.ludochat.ui.frag

private class CountdownTickMessage(
    private val value: Int
) : Function0<String> {
    override fun invoke(): String {
        return "20 second countdown onTick current value:$value thread:${Thread.currentThread().name}"
    }
}
