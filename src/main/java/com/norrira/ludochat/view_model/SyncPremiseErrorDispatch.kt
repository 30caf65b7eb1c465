/*
 * Hands a non-null ApiError to the shared dispatcher instance together with the given special
 * handler; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
private suspend fun dispatchSyncPremiseError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
) {
    apiError?.let { handledError ->
        ApiErrorDispatcher.Instance.handler.handle(handledError, specialHandler)
    }
}
