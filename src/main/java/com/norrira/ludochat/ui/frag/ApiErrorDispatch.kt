/*
 * Hands a non-null API error to the shared dispatcher's handler, together with an optional
 * screen-specific listener; a null error is ignored.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal fun dispatchApiError(apiError: ApiError?, specialHandler: ApiErrorListener?) {
    if (apiError == null) return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
