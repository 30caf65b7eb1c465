/*
 * Returns a fixed log line for a normal refresh that replaces data.
 */
package com.norrira.ludochat.ui.frag

internal object NormalRefreshMessage : Function0<String> {
    override fun invoke(): String {
        return "======> normal refresh replaceData"
    }
}
