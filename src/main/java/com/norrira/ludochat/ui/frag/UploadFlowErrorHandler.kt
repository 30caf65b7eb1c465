/*
 * Emits the throwable downstream as a failed Result instead of throwing it.
 */
package com.norrira.ludochat.ui.frag

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Result<String>>.UploadFlowErrorHandler(e: Throwable) {
    emit(Result.failure(e))
}
