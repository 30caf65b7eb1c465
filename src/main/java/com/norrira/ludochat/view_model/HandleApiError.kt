/*
 * Forwards a non-null API error to the shared dispatcher with a special-case handler; null is
 * ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun handleApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
}
