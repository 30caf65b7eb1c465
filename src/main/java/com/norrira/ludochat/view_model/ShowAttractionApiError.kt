/*
 * Passes a non-null API error to the shared dispatcher with a special handler; a null error
 * dispatches nothing and returns null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
suspend fun showAttractionApiError(
    error: ApiError?,
    specialHandler: ApiErrorListener
): Unit? {
    return error?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
