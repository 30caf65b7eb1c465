/*
 * Supplies, on each call, a new null-filled array sized to the wrapped flows.
 */
package com.norrira.ludochat.ext_fun

import kotlinx.coroutines.flow.Flow

class FlowArrayFactory(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return arrayOfNulls(flows.size)
    }
}
