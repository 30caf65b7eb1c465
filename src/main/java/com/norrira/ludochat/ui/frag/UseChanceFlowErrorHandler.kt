/*
 * Emits a caught throwable to the flow collector as a failed Result value.
 */
package com.norrira.ludochat.ui.frag

import kotlinx.coroutines.flow.FlowCollector

class UseChanceFlowErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Result<String>>, t: Throwable) {
        collector.emit(Result.failure<String>(t))
    }
}
