/*
 * Forwards a non-null ApiError to the shared ApiErrorDispatcher instance along with the given
 * special handler; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun dispatchSpecialError(
    apiError: ApiError? ,
    specialHandler: ApiErrorListener ,
) {
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
