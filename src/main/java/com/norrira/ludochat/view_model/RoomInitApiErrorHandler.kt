/*
 * Forwards a non-null API error to the shared dispatcher together with the given special handler;
 * a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
suspend fun handleRoomInitApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    apiError?.let {

        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
