/*
 * Emits a throwable to the collector as a failed Result, so collectors receive the error as a
 * value instead of an exception.
 */
package com.norrira.ludochat.view_model

import kotlinx.coroutines.flow.FlowCollector

object ImageUploadErrorFlow {
    suspend operator fun invoke(collector: FlowCollector<Result<String>>, e: Throwable) {
        collector.emit(Result.failure(e))
    }
}
