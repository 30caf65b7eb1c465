/*
 * Handles a failure in a Boolean flow: cancellation is rethrown, and any other error emits false.
 */
package com.norrira.ludochat.view_model.holder.biz

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.onConveneRoomMemberError(e: Throwable) {
    if (e is CancellationException) throw e
    emit(false)
}
