/*
 * Returns a fixed log line saying the current-page-show conditions held.
 */
package com.norrira.ludochat.ui.frag

internal object ConditionsMetCurrentPageShowMessage : Function0<String> {
    override fun invoke(): String {
        return "======> conditions met currentPageShow:true"
    }
}
