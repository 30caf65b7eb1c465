/*
 * Wraps a one-argument function as an Observer that passes each value on to it.
 */
package com.norrira.ludochat.ui.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a [Function1] to an [Observer].
 */
internal class RoomFunCenterFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equal to any such wrapper of an equal function, so a fresh wrapper of the same function
        // compares equal to an existing one; hashCode follows the same delegate.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
