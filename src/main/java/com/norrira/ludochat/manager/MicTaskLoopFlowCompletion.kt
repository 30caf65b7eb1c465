/*
 * Adds an onCompletion hook that logs why a flow ended; the message is null after normal
 * completion.
 */
package com.norrira.ludochat.manager

import app.util2.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

internal fun Flow<*>.micTaskLoopFlowCompletion() = this.onCompletion { throwable ->
    Logger2.info("MicTaskLoopFlow", "onCompletion ---> throwable:${throwable?.message}")
}
