/*
 * Passes a non-null error to the shared ApiErrorDispatcher with the given special handler, and a
 * null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun dispatchRoomNotInterestedError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
