/*
 * Forwards a non-null ApiError, with an optional extra listener, to the shared dispatcher's
 * handler; a null receiver is ignored.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

fun ApiError?.dispatchApiError(specialHandler: ApiErrorListener? = null) {
    if (this == null) return
    ApiErrorDispatcher.Instance.handler.handle(error = this, externalHandler = specialHandler)
}
