/*
 * Forwards a non-null ApiError and its handler to the shared ApiErrorDispatcher; a null error
 * dispatches nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener
fun dispatchApiError(lastException: ApiError?, gatewayErrorIgnoreInternalHandle: ApiErrorListener){
    lastException?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
    }
}
