package com.norrira.ludochat.api.repository

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

// Hands a non-null API error to the shared error dispatcher.
internal suspend fun dispatchApiError(apiError: ApiError?, specialHandler: ApiErrorListener?) {
    // A null error dispatches nothing; specialHandler is passed through alongside the error.
    apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
}
