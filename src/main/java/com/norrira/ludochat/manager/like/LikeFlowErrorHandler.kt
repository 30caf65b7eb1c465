/*
 * On any throwable, turns off the manager's likeEnabled flag, then emits false downstream.
 */
package com.norrira.ludochat.manager.like

import kotlinx.coroutines.flow.FlowCollector

internal class LikeFlowErrorHandler(
    private val manager: LiveLikeManager
) {
    suspend fun handle(collector: FlowCollector<Boolean>, e: Throwable) {
        manager.likeEnabled = false
        collector.emit(false)
    }
}
