/*
 * A stateless singleton that returns the same fixed loadData early-return message on every call.
 */
package com.norrira.ludochat.ui.frag

object CurrentLoadingLog : () -> String {
    override fun invoke(): String {
        return "======> return cause current during loadData"
    }
}
