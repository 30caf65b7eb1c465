/*
 * Returns a fixed log line for a loadData call that returns early.
 */
package com.norrira.ludochat.ui.frag

internal object LoadDataCurrentMessage : Function0<String> {
    override fun invoke(): String {
        return "======> return cause current during loadData"
    }
}
