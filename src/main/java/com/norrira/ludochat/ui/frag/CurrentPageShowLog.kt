/*
 * A stateless singleton that returns the same fixed currentPageShow-conditions-met message on
 * every call.
 */
package com.norrira.ludochat.ui.frag

object CurrentPageShowLog : () -> String {
    override fun invoke(): String {
        return "======> conditions met currentPageShow:true"
    }
}
