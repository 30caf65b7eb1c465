/*
 * Emits a single false value into the given Boolean flow collector, then returns.
 */
package com.norrira.ludochat.roomchat.case_

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitFalseOnError(collector: FlowCollector<Boolean>) {
    collector.emit(false)
}
