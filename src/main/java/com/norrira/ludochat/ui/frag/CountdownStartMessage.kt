/*
 * Returns countdown-start log text with the thread name read at each call.
 */
package com.norrira.ludochat.ui.frag

internal object CountdownStartMessage : Function0<String> {
    override fun invoke(): String {
        return "20 second countdown onStart thread:${Thread.currentThread().name}"
    }
}
