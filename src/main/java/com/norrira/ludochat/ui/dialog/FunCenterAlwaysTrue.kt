/*
 * A shared no-argument predicate that returns true on every call.
 */
package com.norrira.ludochat.ui.dialog

object FunCenterAlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
