package com.norrira.ludochat.ui.dialog

import androidx.lifecycle.Observer

/** Observer that forwards each value to [function]; two wrappers of the same function are equal. */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) = function(it)

    /**
     * Equality and hash follow the wrapped function, so a new wrapper matches an earlier one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionObserver) {
            return function == other.function
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
