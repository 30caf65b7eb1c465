/*
 * A flow that finishes at once when collected, without emitting anything.
 */
package com.norrira.ludochat.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmptyFlow : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = Unit
}
