/*
 * Forwards a finished request's error, with its special handler, to the shared ApiErrorDispatcher
 * instance.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * Pass a finished request's error and its special handler to the global error
 * dispatcher. No-op when there is no error.
 */
internal fun dispatchApiError(err: ApiError?, specialHandler: ApiErrorListener?) {
    // A null error means nothing is dispatched.
    if (err == null) return
    ApiErrorDispatcher.Instance.handler.handle(err, specialHandler)
}
