package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

// Returns null when there was no error to report
fun deleteRoomApiErrorReport(error: ApiError?, specialHandler: ApiErrorListener): Unit? {
    // Only a non-null error is dispatched. Returning a non-null Unit lets callers use ?: for the
    // no-error branch.
    if (error != null) {
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
        return Unit
    }
    return null
}
