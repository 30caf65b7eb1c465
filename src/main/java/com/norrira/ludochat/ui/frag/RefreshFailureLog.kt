/*
 * A stateless singleton that returns the same fixed refresh-end message, which always reports
 * success:false.
 */
package com.norrira.ludochat.ui.frag

object RefreshFailureLog : () -> String {
    override fun invoke(): String {
        return "======> refresh end success:false"
    }
}
