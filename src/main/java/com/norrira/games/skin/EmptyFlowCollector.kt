/*
 * A flow collector that accepts every emitted value and discards it.
 */
package com.norrira.games.skin

import kotlinx.coroutines.flow.FlowCollector

class EmptyFlowCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {

    }
}
