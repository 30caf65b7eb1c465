/*
 * Forwards a non-null ApiError to the shared dispatcher's handler along with an optional special
 * handler; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

fun ApiError?.reportApiError(specialHandler: ApiErrorListener?) {
    this?.let { apiError -> ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler) }
}
