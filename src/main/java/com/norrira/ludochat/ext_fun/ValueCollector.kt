/*
 * Discards every emitted value, so collecting with it only runs the flow.
 */
package com.norrira.ludochat.ext_fun

import kotlinx.coroutines.flow.FlowCollector

class ValueCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {}
}
