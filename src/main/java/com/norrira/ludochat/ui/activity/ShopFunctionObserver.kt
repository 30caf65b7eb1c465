/*
 * Turns a one-argument function into a LiveData Observer that counts as equal to any
 * FunctionAdapter observer wrapping that same function.
 */
package com.norrira.ludochat.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ShopFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFun = this.getFunctionDelegate()

        // The check needs both interfaces, so a plain Observer never matches, even if it wraps the
        // same lambda.
        if (other is Observer<*> && other is FunctionAdapter) {
            val otherFun: Function<*> = other.getFunctionDelegate()

            return thisFun == otherFun
        }
        return false
    }

    /**
     * The hash follows the delegate so that it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
