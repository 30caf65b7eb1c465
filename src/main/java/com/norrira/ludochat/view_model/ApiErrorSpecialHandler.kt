/*
 * Builds a suspend block that, when run, hands the last API error to the shared dispatcher's
 * handler along with the given listener.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

import kotlinx.coroutines.CoroutineScope

internal fun ApiErrorSpecialHandler(lastApiError: ApiError?, specialHandler: ApiErrorListener): suspend CoroutineScope.() -> Unit {
    return {
        // A null error makes the block a no-op.
        lastApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
}
