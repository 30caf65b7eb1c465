/*
 * Adapts a one-argument function into a LiveData Observer whose equality and hash come from the
 * wrapped function rather than from the wrapper instance.
 */
package com.norrira.ludochat.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class RoomFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFun = this.getFunctionDelegate()

        // Any Observer that also implements FunctionAdapter can match, including the Shop and
        // Spring wrappers around the same function.
        if (other is Observer<*> && other is FunctionAdapter) {
            val otherFun: Function<*> = other.getFunctionDelegate()

            return thisFun == otherFun
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
