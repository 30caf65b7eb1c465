/*
 * Forwards a non-null ApiError to the shared dispatcher holder with the given special handler; a
 * null error does nothing.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
//use at SubmitTaskApiSyncCall, dispatches the error only when it is not null
fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
