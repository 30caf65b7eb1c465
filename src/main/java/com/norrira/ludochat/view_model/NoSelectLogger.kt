/*
 * A singleton string supplier that returns a fixed marker message when no selection is made.
 */
package com.norrira.ludochat.view_model

object NoSelectLogger : () -> String {
    override fun invoke(): String {
        return "==> onNoSelect call"
    }
}
