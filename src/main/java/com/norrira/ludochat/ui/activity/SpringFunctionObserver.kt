/*
 * LiveData Observer wrapper that forwards each value to its function and takes equality and hash
 * from that function instead of its own identity.
 */
package com.norrira.ludochat.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SpringFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFun = this.getFunctionDelegate()

        // Wrappers of the same function compare equal whatever their class is, since only the
        // delegates are compared.
        if (other is Observer<*> && other is FunctionAdapter) {
            val otherFun: Function<*> = other.getFunctionDelegate()

            return thisFun == otherFun
        }
        return false
    }

    /**
     * Hashing the delegate keeps equal wrappers in the same hash bucket.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
