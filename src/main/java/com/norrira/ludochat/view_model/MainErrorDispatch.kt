/*
 * Forwards a non-null ApiError to the shared dispatcher's handler with an optional special
 * listener; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal fun ApiError?.dispatchMainError(specialHandler: ApiErrorListener?) {
    this?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
}
