/*
 * Forwards a non-null ApiError with the given special handler to the shared dispatcher; a null
 * error is dropped without dispatch.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun dispatchJoinedRoomListError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
