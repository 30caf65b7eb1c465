/*
 * Passes a non-null API error to the shared dispatcher's handler along with the caller's special
 * listener; a null error does nothing.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

suspend fun reportSenderGiftsRankError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
