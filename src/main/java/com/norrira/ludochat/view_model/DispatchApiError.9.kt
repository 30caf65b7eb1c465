/*
 * Forwards a non-null API error, together with the special handler, to the shared dispatcher; a
 * null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun dispatchApiError(
    apiErrorMsg: ApiError?,
    specialErrorHandler: ApiErrorListener
) {
    apiErrorMsg?.let {
        ApiErrorDispatcher.Instance.handler.handle(apiError = it, specialErrorHandler)
    }
}
