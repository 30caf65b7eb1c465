/*
 * Hands a non-null ApiError to the shared dispatcher instance together with the given special
 * handler; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.SpecialErrorHandler

private suspend fun dispatchSyncPremiseError(
    apiError: ApiError?,
    specialHandler: SpecialErrorHandler
) {
    apiError?.let { handledError ->
        ApiErrorDispatcher.DispatcherHolder.instance().dispatch(
            error = handledError,
            handler = specialHandler
        )
    }
}
