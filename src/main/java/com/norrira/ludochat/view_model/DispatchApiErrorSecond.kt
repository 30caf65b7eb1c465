/*
 * Passes a non-null API error and an optional special listener to the shared dispatcher's handler;
 * a null error is ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

fun dispatchApiErrorSecond(
    apiError: ApiError?,
    specialHandler: ApiErrorListener?,
) {
    apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
