/*
 * Hands a non-null error to the shared dispatcher's handler along with the given listener; a null
 * error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal fun handleJoinedRoomListError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
