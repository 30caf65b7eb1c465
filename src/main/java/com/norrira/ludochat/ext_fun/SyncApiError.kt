/*
 * Forwards a captured API error, if one was set, to the shared dispatcher's handler along with the
 * caller's special listener.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlin.jvm.internal.Ref

private suspend inline fun syncApiError(
    apiError: Ref.ObjectRef<ApiError?>,
    specialHandler: ApiErrorListener
) {
    // When the reference holds null, nothing is dispatched.
    apiError.element?.let { err ->
        ApiErrorDispatcher.Instance.handler.handle(err, specialHandler)
    }
}
