/*
 * A stateless singleton that returns the same fixed message for a null serviceIntent.
 */
package com.norrira.ludochat.ui.frag

object MissingServiceIntentMessage : () -> String {
    override fun invoke(): String {
        return "serviceIntent is null, not stop service"
    }
}
