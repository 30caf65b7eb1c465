/*
 * Passes a non-null gift API error, with the given special handler, to the shared dispatcher; a
 * null error does nothing.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun handleGiftApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    apiError?.let { error ->
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
