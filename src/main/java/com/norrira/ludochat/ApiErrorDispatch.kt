/*
 * Forwards a non-null error, with an optional special handler, to the shared dispatcher. A null
 * error is ignored.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun dispatchApiError(apiError: ApiError?, specialHandler: ApiErrorListener?) {
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
