package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

// Passes a pending API error, if any, to the dispatcher with the given handler
fun handleApiError(error: ApiError?, specialHandler: ApiErrorListener): Unit? {
    // A null error returns null with no dispatch. Otherwise it dispatches and returns Unit.
    ApiErrorDispatcher.Instance.handler.handle(error ?: return null, specialHandler)
    return Unit
}
