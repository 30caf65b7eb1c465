/*
 * Recovers from any flow error by ignoring the throwable and emitting the fixed pair true to
 * false.
 */
package com.norrira.ludochat.view_model

import kotlinx.coroutines.flow.FlowCollector

private class IsOpenRoomMemberAutoCleanCatch {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<Boolean, Boolean>>,
        error: Throwable,
    ) {
        collector.emit(true to false)
    }
}
