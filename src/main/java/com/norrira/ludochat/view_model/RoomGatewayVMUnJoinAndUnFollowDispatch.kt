/*
 * Forwards an ApiError to the shared dispatcher together with the given special handler, doing
 * nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
