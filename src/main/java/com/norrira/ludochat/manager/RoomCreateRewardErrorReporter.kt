/*
 * Passes a non-null API error, together with the caller's listener, to the handler held by the
 * shared dispatcher instance; a null error is ignored.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reportApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
