/*
 * Hands a non-null API error, together with the caller's listener, to the shared dispatcher's
 * handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

suspend fun syncErrorBlock(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    // A null error makes no call at all.
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
