/*
 * Forwards a non-null ApiError, together with the caller's listener, to the shared dispatcher's
 * handler; a null receiver does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal fun ApiError?.reportApiError(
    specialHandler: ApiErrorListener,
) {
    if (this != null) {
        ApiErrorDispatcher.Instance.handler.handle(this, specialHandler)
    }
}
