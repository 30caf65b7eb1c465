package com.norrira.ludochat.api.repository

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * A null error is ignored. Otherwise it goes to the shared dispatcher with specialHandler.
 */
internal suspend fun dispatchApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    apiError?.run {
        ApiErrorDispatcher.Instance.handler.handle(this, specialHandler)
    }
}
