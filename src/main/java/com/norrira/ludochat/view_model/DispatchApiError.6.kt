/*
 * Forwards a non-null API error, with its special handler, to the shared dispatcher; a null error
 * is ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun dispatchApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    if (apiError != null)
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
