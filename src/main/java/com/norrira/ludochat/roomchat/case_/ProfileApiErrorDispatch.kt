/*
 * Forwards a non-null API error, with a caller-specific listener, to the shared error dispatcher;
 * a null error does nothing.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

suspend fun dispatchProfileApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    if (apiError == null) return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
