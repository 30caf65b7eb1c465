/*
 * Sends a rank-list error to the shared dispatcher with a special handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun rankListErrorDispatch(apiError: ApiError?, specialHandler: ApiErrorListener) {
    // A null error dispatches nothing.
    apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
}
