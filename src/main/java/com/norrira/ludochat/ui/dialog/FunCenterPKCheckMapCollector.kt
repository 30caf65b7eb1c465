/*
 * Maps each value from an upstream flow to a (success, error) pair for the downstream collector by
 * comparing the room level with the required level.
 */
package com.norrira.ludochat.ui.dialog

import kotlinx.coroutines.flow.FlowCollector
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3

class FunCenterPKCheckMapCollector<T>(
    private val collector: FlowCollector<Pair<Boolean, String>>,
    private val roomLevel: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value is cast to Number, so a non-numeric value throws here. Example: room level 5
        // with need 3 gives success true.
        val need = (value as Number).toInt()
        val success = roomLevel >= need
        // The error text is built even when the check succeeds.
        val error = getString3(R.string.C_1400_116).replaceX(
            need.toString()
        )
        collector.emit(Pair(success, error))
    }
}
