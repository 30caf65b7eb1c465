/*
 * A flow collector that silently discards every value emitted to it.
 */
package com.norrira.ludochat.manager.usershield

import kotlinx.coroutines.flow.FlowCollector

class UserShieldFlowCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
    }
}
