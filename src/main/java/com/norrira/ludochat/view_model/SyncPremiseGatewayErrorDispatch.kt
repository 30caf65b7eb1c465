/*
 * Forwards a gateway error, when there is one, to the shared dispatcher along with a caller-chosen
 * special handler; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * Hands a non-null [ApiError] over to the global [ApiErrorDispatcher]
 * together with the given [ApiErrorListener].
 */
suspend fun dispatchApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
}
