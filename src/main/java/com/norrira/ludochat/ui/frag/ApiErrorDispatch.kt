package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * A null error is ignored; otherwise the shared dispatcher handles it.
 */
internal fun dispatchApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    apiError?.let { error ->
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
